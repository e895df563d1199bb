package berlin.mfn.naturblick.ui.character

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.room.StrapiDb
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class CharacterViewModel(
    group: String,
    application: Application,
) : AndroidViewModel(application) {
    val speciesDao = StrapiDb.getDb(application).speciesDao()

    /**
     * No replay: a toggle emitted before the characters query finishes has no subscriber yet and
     * is dropped.
     */
    private val toggle = MutableSharedFlow<Int>()

    fun toggleValue(id: Int) {
        viewModelScope.launch {
            toggle.emit(id)
        }
    }

    /**
     * Emits once, so the selection below is built against a single list of characters.
     */
    private val characters = flow {
        emit(StrapiDb.getDb(application).characterDao().characters(group))
    }

    // Every toggled value id updates the selection, starting from nothing selected
    private val selectedState = characters
        .flatMapConcat { items ->
            toggle.runningFold(emptySet(), selectionStep(items))
                .map { selected -> selectedItems(selected, items) }
        }
        .shareIn(viewModelScope, started = SharingStarted.Eagerly)

    val state = selectedState.asLiveData()

    /**
     * Reads the shared selection, so it stays in step with state without querying characters
     * again.
     */
    val numberOfResults = selectedState
        .map { speciesDao.countSpecies(it) }
        .asLiveData()
}
