package berlin.mfn.naturblick.ui.info.account

import androidx.lifecycle.SavedStateHandle

/**
 * The sign-up form: "email", "password" and "privacy" (the privacy notice accepted) in the saved
 * state, bound both ways.
 */
class SignUpViewModel(@JvmField val savedStateHandle: SavedStateHandle) : ObservableViewModel() {
    sealed class Status {
        object Valid : Status()
        class Invalid(val errors: List<ValidationStatus>) : Status()
    }

    var _validationStatus: ((Status) -> Unit)? = null
    var _isValid: ((Boolean) -> Unit)? = null

    /** Fields not yet filled in show no error; the form is valid once all three are. */
    fun updateValidationStatus() {
        val email = savedStateHandle.get<String>("email")
        val password = savedStateHandle.get<String>("password")
        val errors = listOfNotNull(
            ValidationStatus.EMAIL_INVALID.takeIf { email != null && !isValidEmail(email) },
            ValidationStatus.PASSWORD_INVALID.takeIf { password != null && !isValidPassword(password) }
        )
        _validationStatus?.invoke(if (errors.isEmpty()) Status.Valid else Status.Invalid(errors))
        _isValid?.invoke(
            email != null && isValidEmail(email) && password != null && isValidPassword(password) &&
                savedStateHandle.get<Boolean>("privacy") == true
        )
    }
}
