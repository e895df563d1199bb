/*
 * Rebuilds its rows from scratch on every setResults call, so the shown rows always match the
 * latest list.
 */
package berlin.mfn.naturblick.ui.idresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.databinding.FragmentIdResultItemBinding
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/** The candidates of an identification, a row each, best first; a tapped row agrees with its species. */
class IdResultListLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setResults(results: List<IdResultWithSpecies>) {
        // Without this, a second call would add new rows below the old ones.
        removeAllViews()
        for (result in results) {
            // attachToRoot is true, so each row is added to this layout in list order, keeping the
            // best candidate on top.
            val item = DataBindingUtil.inflate<FragmentIdResultItemBinding>(LayoutInflater.from(context), R.layout.fragment_id_result_item, this, true)
            item.setIdResult(result)
            item.speciesLink.setSingleClickListener(JobListenableFutureLambda(19, result))
        }
    }
}
