package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.room.StrapiDb
import java.util.UUID
import kotlinx.coroutines.flow.map

/**
 * The field book's observations with the groups of their species (their markers), and the one the
 * map was opened on ([occurenceId], none if null).
 */
class FieldbookMapViewModel(occurenceId: UUID?, application: Application) : AndroidViewModel(application) {
    private val speciesDao = StrapiDb.getDb(application).speciesDao()

    val observationAndSelected = ObservationDb.getDb(application).operationDao().getObservations().map { observations ->
        observations.map { obs ->
            ObservationWithGroup(obs, obs.newSpeciesId?.let { speciesDao.getSpecies(it.toInt())?.group })
        } to observations.firstOrNull { it.occurenceId == occurenceId }
    }.asLiveData()
}
