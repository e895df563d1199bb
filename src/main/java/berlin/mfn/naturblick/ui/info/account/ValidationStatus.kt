package berlin.mfn.naturblick.ui.info.account

import android.util.Patterns
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.google.android.material.button.MaterialButton

enum class ValidationStatus {
    EMAIL_INVALID, PASSWORD_INVALID, LOGIN_FAILED
}

fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/** At least 9 characters, with a lower and an upper case letter and a digit. */
fun isValidPassword(password: String) = password.length >= 9 &&
    password.any { it.isLowerCase() } && password.any { it.isUpperCase() } && password.any { it.isDigit() }

/**
 * A form's view model that its binding observes: the binding's inverse listeners notify the
 * changed property through [callbacks].
 */
open class ObservableViewModel : ViewModel(), Observable {
    @JvmField
    val callbacks = Callbacks()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)

    class Callbacks : PropertyChangeRegistry() {
        fun notifyCallbacks(sender: Observable, fieldId: Int) = notifyChange(sender, fieldId)
    }
}

/** Enables the button, fading it in, or disables it, fading it out. */
fun MaterialButton.setEnabledWithButtonAnimation(enabled: Boolean) {
    isEnabled = enabled
    animate().alpha(if (enabled) 1f else 0.5f)
}
