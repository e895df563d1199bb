/*
 * Wraps a search hint string in callable objects that render it as Compose content styled from
 * NaturblickTheme: a top-aligned search icon and title-sized text, a high-emphasis title-sized
 * line, and a medium-emphasis body-sized line.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

internal class SearchFieldContent(
    private val searchHint: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Icon(Icons.Default.Search, stringResource(R.string.search))
            Text(
                text = searchHint,
                style = NaturblickTheme.typography.h6,
            )
        }
    }
}

internal class SearchFieldHighEmphasisHint(
    private val searchHint: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = searchHint,
            color = NaturblickTheme.colors.onSecondaryHighEmphasis,
            style = NaturblickTheme.typography.h6,
        )
    }
}

/**
 * This class only declares an operator invoke and is not a function type, so it is called as
 * `hint()` but cannot be passed where a composable lambda is expected.
 */
internal class SearchFieldMediumEmphasisHint(
    private val searchHint: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = searchHint,
            color = NaturblickTheme.colors.onSecondaryMediumEmphasis,
            style = NaturblickTheme.typography.body2,
        )
    }
}
