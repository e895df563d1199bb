/*
 * Renders the field book as a Compose screen on the activity's shared FieldbookViewModel. The top
 * bar is either a search field or, while observations are selected, a selection bar. Below it are
 * the GPS and create buttons and a pull-to-refresh list. Taps and buttons navigate through the
 * Navigation component, and deletion passes through a confirmation dialog to the view model.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.ui.composable.NaturblickTheme
import berlin.mfn.naturblick.ui.composable.SearchFieldMediumEmphasisHint
import berlin.mfn.naturblick.ui.character.CharacterFragmentListener
import berlin.mfn.naturblick.ui.composable.SimpleAlertDialogContent
import berlin.mfn.naturblick.ui.composable.ToggleGPSFabContent
import berlin.mfn.naturblick.ui.fieldbook.CreateManualObservation
import berlin.mfn.naturblick.ui.fieldbook.OpenObservation
import berlin.mfn.naturblick.utils.TrackingViewModel
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The list of the field book: searchable, pulled down to sync, its observations opened by a tap
 * and selected by a long tap (then deleted together); the button creates an observation, the map
 * button shows them on the map, the GPS button follows the device's location.
 */
class FieldbookFragment : Fragment() {
    /**
     * Scoped to this fragment, not the activity.
     */
    private val tracking: TrackingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as FieldbookActivity
        // Each new view replaces the listeners on the shared model, so tracking goes through the
        // tracking model of the fragment that made the latest view.
        activity.viewModelLazy.value.startTrackingListener = { tracking.startTracking() }
        activity.viewModelLazy.value.stopTrackingListener = { tracking.stopTracking() }
        return ComposeView(requireContext()).apply {
            setContent { NaturblickTheme { Fieldbook(activity.viewModelLazy.value, activity.refresh) } }
        }
    }

    private fun navigate(directions: FieldbookFragmentDirections.NavFieldBookListToNavFieldBookObservation) =
        findNavController().navigate(directions)

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Fieldbook(model: FieldbookViewModel, refresh: () -> Any?) {
        val observations by model.observations.collectAsState()
        val selection = model.selection
        val toggle = JobListenableFutureLambda(16, selection)
        val toggleLocation = CharacterFragmentListener((requireActivity() as FieldbookActivity).viewModelLazy, 2)
        // remember keeps the flag across recompositions, but a configuration change resets it to
        // false.
        var confirmDelete by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        // Keyed on the first observation's id, the effect reruns only when a different observation
        // comes first, for example after one is added at the head or the search changes the first
        // match. Other changes to the list do not rerun it.
        LaunchedEffect(observations.firstOrNull()?.occurenceId) { scrollObservationListToTop(observations, listState) }
        Scaffold(
            topBar = {
                TopAppBar {
                    // An empty selection gives the search and map bar. Any selected id switches
                    // the bar to the count and the delete action.
                    if (selection.isEmpty()) {
                        TextField(
                            value = model.query,
                            onValueChange = { model.query = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { SearchFieldMediumEmphasisHint(stringResource(R.string.search))() },
                            leadingIcon = { SearchIcon() },
                            trailingIcon = { if (model.query.isNotEmpty()) IconButton({ model.query = "" }) { ClearIcon() } },
                            singleLine = true
                        )
                        IconButton({ findNavController().navigate(FieldbookFragmentDirections.NavFieldBookListToNavFieldBookMap()) }) {
                            Icon(Icons.Default.Place, stringResource(R.string.map))
                        }
                    } else {
                        // Clearing the selection returns the bar to search mode.
                        IconButton({ selection.clear() }) { BackIcon() }
                        Text(selection.size.toString(), Modifier.weight(1f))
                        // This only raises the confirmation flag; the dialog at the end performs
                        // the delete.
                        IconButton({ confirmDelete = true }) { DeleteIcon() }
                    }
                }
            },
            floatingActionButton = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The icon follows model.locationEnabled, and the requested state goes to
                    // toggleLocation.
                    ToggleGPSFabContent(model.locationEnabled, Modifier.padding(bottom = 16.dp)) { toggleLocation(it) }()
                    FloatingActionButton({
                        // A null species id opens the observation screen for a manual observation
                        // with no species chosen.
                        navigate(FieldbookFragmentDirections.NavFieldBookListToNavFieldBookObservation(CreateManualObservation(null)))
                    }) { Icon(Icons.Default.Add, stringResource(R.string.create_observation)) }
                }
            }
        ) { padding ->
            val pullRefreshState = rememberPullRefreshState(model.refreshState, { refresh() })
            // A pull anywhere over the list starts refresh, and model.refreshState drives the
            // spinner until it turns false.
            Box(Modifier.padding(padding).fillMaxSize().pullRefresh(pullRefreshState)) {
                LazyColumn(Modifier.fillMaxSize(), listState) {
                    // Items are keyed with ObservationIdKey so each row keeps its identity when
                    // observations are added, removed or refiltered. Each row is drawn by
                    // ObservationListItemContent from the whole list and its index.
                    itemsIndexed(observations, key = ObservationIdKey) { index, _ ->
                        ObservationListItemContent(observations, selection, { toggle(it) }, {
                            // The open callback navigates to the observation screen for the tapped
                            // observation's id.
                            navigate(FieldbookFragmentDirections.NavFieldBookListToNavFieldBookObservation(OpenObservation(it)))
                        })(this, index)
                    }
                }
                PullRefreshIndicator(model.refreshState, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        }
        // Both buttons lower the flag. The message counts selection.size as it is while the dialog
        // shows.
        if (confirmDelete) {
            SimpleAlertDialogContent(
                stringResource(R.string.delete),
                stringResource(R.string.delete_observations, selection.size),
                stringResource(R.string.delete),
                stringResource(R.string.cancel),
                { confirmDelete = false },
                {
                    // The dialog is closed before deleteSelection, which empties the selection and
                    // so also switches the top bar back to search mode.
                    confirmDelete = false
                    model.deleteSelection()
                }
            )()
        }
    }
}
