/*
 * Turns a lazily obtained view model into a one-argument callback whose action is chosen by the
 * index given at construction. Index 0 toggles an Int on CharacterViewModel, 1 stores a String
 * query on FieldbookViewModel, and 2 switches location tracking from a Boolean. Any other index
 * applies SettingsViewModel's ccByName. The lazy is read only inside invoke, and an index paired
 * with the wrong model type throws a cast exception.
 */
package berlin.mfn.naturblick.ui.character

import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookViewModel
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.ui.info.settings.SettingsViewModel

class CharacterFragmentListener(private val viewModelLazy: Lazy<Any>, private val index: Int) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        when (index) {
            0 -> {
                val id = argument as Int
                (viewModelLazy.value as CharacterViewModel).toggleValue(id)
            }
            1 -> {
                val query = argument as String
                (viewModelLazy.value as FieldbookViewModel).query = query
            }
            2 -> {
                if (argument as Boolean) {
                    (viewModelLazy.value as FieldbookViewModel).apply {
                        locationEnabled = true
                        // The tracking listeners are nullable; when unset, only the flag changes.
                        startTrackingListener?.invoke()
                    }
                } else {
                    (viewModelLazy.value as FieldbookViewModel).apply {
                        locationEnabled = false
                        stopTrackingListener?.invoke()
                    }
                }
            }
            else -> {
                val viewModel = viewModelLazy.value as SettingsViewModel
                // Nothing is saved while ccByName holds null.
                viewModel.ccByName.get()?.let { ccByName ->
                    val activity = viewModel.activity
                    Settings.setCcBy(
                        Settings.sharedPreferences(activity.applicationContext),
                        ccByName,
                        activity
                    )
                }
            }
        }
        return Unit
    }

}
