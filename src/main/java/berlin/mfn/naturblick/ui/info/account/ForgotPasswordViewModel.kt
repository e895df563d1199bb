/*
 * Holds the e-mail typed for a password reset and reports through isValid whether it is a valid
 * address; null counts as invalid.
 */
package berlin.mfn.naturblick.ui.info.account

class ForgotPasswordViewModel : ObservableViewModel() {
    @JvmField
    var _email: String? = null
    val email get() = _email

    var isValid: ((Boolean) -> Any?)? = null

    fun updateValidationStatus() {
        isValid?.invoke(_email?.let(::isValidEmail) == true)
    }
}
