package berlin.mfn.naturblick.ui.character

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.room.CharacterWithValues
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.ui.species.CharacterQuery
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
    // (the latest selection is replayed to the screen's observers, however late they subscribe)
    private val selectedState = characters
        .flatMapConcat { items ->
            toggle.runningFold(emptySet(), selectionStep(items))
                .map { selected -> selectedItems(selected, items) }
        }
        .shareIn(viewModelScope, started = SharingStarted.Eagerly, replay = 1)

    val state = selectedState.asLiveData()

    /**
     * Reads the shared selection, so it stays in step with state without querying characters
     * again.
     */
    @JvmField
    val numberOfResults = selectedState
        .map { speciesDao.countSpecies(it) }
        .asLiveData()

    /**
     * A tap on a value selects it, or deselects it if it is selected. A value of a single
     * character replaces the character's other selected values.
     */
    private fun selectionStep(items: List<CharacterWithValues>): suspend (Set<Int>, Int) -> Set<Int> = { selected, id ->
        val character = items.first { item -> item.values.any { it.rowid == id } }
        when {
            id in selected -> selected - id
            character.character.single -> selected - character.values.map { it.rowid }.toSet() + id
            else -> selected + id
        }
    }

    /**
     * Each character with the ids of its selected values.
     */
    private fun selectedItems(selected: Set<Int>, items: List<CharacterWithValues>) =
        items.map { item -> item to item.values.map { it.rowid }.filter { it in selected }.toSet() }

    /**
     * The species query of the selection: the number of characters with selected values and
     * those values.
     */
    fun query(): CharacterQuery {
        val selection = state.value.orEmpty()
        return CharacterQuery(selection.count { it.second.isNotEmpty() }, ArrayList(selection.flatMap { it.second }))
    }
}
