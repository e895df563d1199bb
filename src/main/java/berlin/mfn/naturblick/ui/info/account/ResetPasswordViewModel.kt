/*
 * Checks the typed password: an empty field stays invalid without an error, and PASSWORD_INVALID
 * is reported only for a password that was typed and fails.
 */
package berlin.mfn.naturblick.ui.info.account

class ResetPasswordViewModel : ObservableViewModel() {
    @JvmField
    var _password: String? = null
    val password get() = _password

    var validationStatus: ((ValidationStatus) -> Unit)? = null
    var isValid: ((Boolean) -> Any?)? = null

    fun updateValidationStatus() {
        val valid = _password?.let(::isValidPassword) == true
        // null means nothing typed yet, so no error is shown; isValid is still reported just
        // below.
        if (!valid && _password != null) validationStatus?.invoke(ValidationStatus.PASSWORD_INVALID)
        isValid?.invoke(valid)
    }
}
