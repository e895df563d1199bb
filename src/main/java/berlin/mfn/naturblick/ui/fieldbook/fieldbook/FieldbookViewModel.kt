/*
 * Holds the field book's state. The search text, the location flag, the refresh flag and the
 * selected ids are Compose snapshot state, so the UI recomposes when they change. The list is a
 * StateFlow that combines the observation table with the query.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.backend.DeleteOperation
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.utils.RemoteMediaThumbnail
import java.util.UUID
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The field book: the observations that match the search [query], the selected ones, the state of
 * a refresh (a sync with the backend, FieldbookRefresh) and of the location tracking.
 */
class FieldbookViewModel(application: Application) : AndroidViewModel(application) {
    private val operationDao = ObservationDb.getDb(application).operationDao()
    private val speciesDao = StrapiDb.getDb(application).speciesDao()

    var query by mutableStateOf("")

    @JvmField
    val mutableLocationEnabled = mutableStateOf(false)
    var locationEnabled: Boolean
        get() = mutableLocationEnabled.value
        set(value) {
            mutableLocationEnabled.value = value
        }
    var startTrackingListener: (() -> Unit)? = null
    var stopTrackingListener: (() -> Unit)? = null

    /**
     * Public so FieldbookRefresh can set it back to false when the sync ends, even after a
     * failure.
     */
    @JvmField
    val mutableRefreshState = mutableStateOf(false)
    val refreshState: Boolean get() = mutableRefreshState.value

    val selection = mutableStateListOf<UUID>()

    /**
     * Each row becomes a FieldbookObservation, with a remote thumbnail when it has a thumbnail id
     * and its accepted species when it has a species id. A blank query keeps every row. Otherwise
     * the trimmed query must occur, ignoring case, in the German, English or scientific name, so
     * rows without a species drop out; " oak " keeps a species named "Red oak". Eager sharing
     * starts at construction, and the list stays empty until the first rows arrive.
     */
    val observations = combine(
        operationDao.getObservations().map { observations ->
            observations.map { obs ->
                FieldbookObservation(
                    obs.occurenceId,
                    obs.created,
                    obs.thumbnailId?.let { RemoteMediaThumbnail(obs.obsIdent, it) },
                    obs.obsIdent,
                    obs.newSpeciesId?.let { speciesDao.getAcceptedSpecies(it.toInt()) },
                    obs.coords
                )
            }
        },
        snapshotFlow { query }
    ) { observations, query ->
        observations.filter { obs ->
            query.isBlank() || listOfNotNull(obs.species?.gername, obs.species?.engname, obs.species?.sciname)
                .any { it.contains(query.trim(), ignoreCase = true) }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Deletes the selected observations: the deletes are queued for the next sync. */
    fun deleteSelection() {
        // The ids are copied first, because the selection is cleared at once while the coroutine
        // stores a delete for each copied id and then refreshes the observations.
        val selected = selection.toList()
        selection.clear()
        viewModelScope.launch {
            selected.forEach { operationDao.store(DeleteOperation(it)) }
            operationDao.refreshObservations()
        }
    }
}
