/*
 * Checks account rules without screens. It covers which emails and passwords pass, how the sign-up
 * form reports errors and validity as its saved state fills in, and how NetworkResult turns
 * failures into recoverable errors, signing out when a token is rejected.
 */
package berlin.mfn.naturblick.ui.info

import androidx.lifecycle.SavedStateHandle
import berlin.mfn.naturblick.Screens.app
import berlin.mfn.naturblick.ui.info.account.SignUpViewModel
import berlin.mfn.naturblick.ui.info.account.ValidationStatus
import berlin.mfn.naturblick.ui.info.account.isValidEmail
import berlin.mfn.naturblick.ui.info.account.isValidPassword
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.RecoverableError
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @Test
    fun emailAndPasswordRules() {
        // Rejected are an address with no dot after the @ and one with no @ at all.
        assertEquals(listOf(true, false, false), listOf("ada@app.example", "ada@app", "ada.app.example").map(::isValidEmail))
        assertEquals(
            listOf(true, false, false, false, false),
            listOf("Secret123", "Secret12", "secret123", "SECRET123", "SecretAbc").map(::isValidPassword)
        )
    }

    @Test
    fun theSignUpFormShowsTheErrorsOfFilledFieldsAndNeedsThePrivacyNotice() {
        val form = SignUpViewModel(SavedStateHandle())
        val states = mutableListOf<Pair<Any, Boolean>>()
        // Each status is recorded with false, and an invalid status is recorded as its error list.
        form._validationStatus = { states += (if (it is SignUpViewModel.Status.Invalid) it.errors else it) to false }
        // Overwrites the flag of the last recorded status, so this hook must follow
        // _validationStatus; on an empty list, states.lastIndex would be -1.
        form._isValid = { states[states.lastIndex] = states.last().first to it }
        form.updateValidationStatus()
        form.savedStateHandle["email"] = "ada@app"
        form.savedStateHandle["password"] = "Secret123"
        form.updateValidationStatus()
        form.savedStateHandle["email"] = "ada@app.example"
        form.updateValidationStatus()
        form.savedStateHandle["privacy"] = true
        form.updateValidationStatus()
        val valid = SignUpViewModel.Status.Valid
        // Empty form: valid with no errors but not submittable. Bad email: one error. Good email:
        // valid but still not submittable. With privacy set, the last status becomes valid to
        // true.
        assertEquals(listOf(valid to false, listOf(ValidationStatus.EMAIL_INVALID) to false, valid to false, valid to true), states)
    }

    @Test
    fun networkAndServerErrorsAreRecoverableAndARejectedTokenSignsOut() {
        Settings.setSignedIn(app, "ada@app.example", "token")
        // Runs a throwing block through catchNetworkAndServerErrors and returns the error branch,
        // or null if nothing failed.
        fun failure(e: Exception) = runBlocking {
            NetworkResult.catchNetworkAndServerErrors<Unit>(app) { throw e }.fold({ null }, { it })
        }
        // An HTTP error with the given code and an empty body.
        fun http(code: Int) = HttpException(Response.error<Unit>(code, "".toResponseBody()))
        assertEquals(RecoverableError(R.string.network_error, false), failure(IOException()))
        assertEquals(RecoverableError(R.string.server_error, false), failure(http(500)))
        // A server error leaves the token in place.
        assertEquals("token", Settings.token(app))
        assertEquals(RecoverableError(R.string.signed_out, true), failure(http(401)))
        // A 401 comes back as recoverable and marked as signed out; it clears the token but keeps
        // the email.
        assertEquals(null to "ada@app.example", Settings.token(app) to Settings.email(app))
    }
}
