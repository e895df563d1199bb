/*
 * Lets a ViewModelProvider create a FieldbookMapViewModel from an optional occurrence id and the
 * Application. create returns that type whatever modelClass is requested.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID

class FieldbookMapModelFactory(
    private val occurenceId: UUID?,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>) =
      FieldbookMapViewModel(occurenceId, application) as T
}
