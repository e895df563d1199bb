package berlin.mfn.naturblick.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * lifecycle-viewmodel-ktx's viewModelScope in the form the merged lambdas call it (its facade,
 * which Kotlin code can't name).
 */
object ViewModelKt {
    fun getViewModelScope(viewModel: ViewModel) = viewModel.viewModelScope
}
