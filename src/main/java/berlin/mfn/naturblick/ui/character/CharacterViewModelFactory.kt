/*
 * Builds a CharacterViewModel for the given group and application, whatever class is asked for.
 * The unchecked cast leaves any mismatch to surface at the caller.
 */
package berlin.mfn.naturblick.ui.character

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CharacterViewModelFactory(private val group: String, private val application: Application) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CharacterViewModel(group, application) as T
}
