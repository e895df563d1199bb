/*
 * Drives the account screens of MainActivity through the Screens helpers against the backend at
 * BuildConfig.BASE_URL. JUnit makes a new instance for each test, so every test signs up its own
 * random e-mail, and accounts left in the backend's memory by earlier tests never collide.
 * Screens.prepare runs before each test. Tests that are not about signing up create the account
 * with PublicBackendApi before start(), so only the screen under test is driven.
 */
package berlin.mfn.naturblick.ui.info

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import berlin.mfn.naturblick.BuildConfig
import berlin.mfn.naturblick.MainActivity
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.Screens.app
import berlin.mfn.naturblick.Screens.click
import berlin.mfn.naturblick.Screens.destination
import berlin.mfn.naturblick.Screens.drawer
import berlin.mfn.naturblick.Screens.isShown
import berlin.mfn.naturblick.Screens.start
import berlin.mfn.naturblick.Screens.type
import berlin.mfn.naturblick.Screens.waitFor
import berlin.mfn.naturblick.backend.PublicBackendApi
import berlin.mfn.naturblick.ui.info.settings.Settings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The backend refuses a second sign-up for an address it already holds (409), so the address
     * must be new to every test.
     */
    private val email = "${UUID.randomUUID()}@app.example"

    @Before
    fun prepare() = Screens.prepare()

    /**
     * Fills and submits the sign-up form, with the privacy switch turned on first. "Secret123" has
     * 9 characters with lower case, upper case and a digit, which the backend requires of any
     * password; a shorter or plainer one is refused with 400.
     */
    private fun signUp(activity: MainActivity) {
        activity.type(R.id.email_layout, email)
        activity.type(R.id.password_layout, "Secret123")
        activity.requireViewById<SwitchMaterial>(R.id.privacy).isChecked = true
        activity.click(R.id.sign_up)
    }

    /**
     * Fills and submits the sign-in form; the password is a parameter so one test can try a wrong
     * one first.
     */
    private fun signIn(activity: MainActivity, password: String) {
        activity.type(R.id.email, email)
        activity.type(R.id.password, password)
        activity.click(R.id.sign_in)
    }

    /**
     * Reads a TextView's current text as a String for assertEquals.
     */
    private fun text(activity: MainActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun signUpAgainWithTheSameEmailShowsUserAlreadyExists() {
        val activity = start()
        activity.drawer(R.id.nav_account)
        // The account screen's sign_up button only opens the form; the same id on the form submits
        // it inside signUp.
        activity.click(R.id.sign_up)
        signUp(activity)
        // A successful sign-up shows a dialog asking to validate the e-mail; its negative button
        // closes it and leaves the sign-in prompt shown after registering.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.validate_email_message) }
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(activity.isShown(R.id.sign_in_after_register))

        // Signing out and registering the same address again makes the backend answer 409, which
        // the form shows as user_already_exists.
        activity.click(R.id.sign_out_after_register)
        activity.click(R.id.sign_up)
        signUp(activity)
        waitFor { activity.isShown(R.id.sign_up_error) }
        assertEquals(app.getString(R.string.user_already_exists), text(activity, R.id.sign_up_error))
    }

    @Test
    fun signInWithAWrongPasswordShowsTheErrorThenSignInAndOut() {
        // runBlocking waits for the account to exist before the activity starts.
        runBlocking { PublicBackendApi.service.signUp(app, email, "Secret123") }
        val activity = start()
        activity.drawer(R.id.nav_account)
        activity.click(R.id.sign_in)
        signIn(activity, "Wrong1234")
        // The backend answers 401 when the stored password hash differs, and the form shows
        // sign_in_error.
        waitFor { activity.isShown(R.id.sign_in_error) }

        signIn(activity, "Secret123")
        waitFor { activity.destination() == R.id.nav_account }
        assertEquals(app.getString(R.string.signed_in_as, email), text(activity, R.id.signed_in_as))
        // A successful sign-in stores the token; sign_out clears it at once, as the assertion that
        // follows runs without waitFor.
        assertTrue(Settings.token(app) != null)
        activity.click(R.id.sign_out)
        assertNull(Settings.token(app))
        assertTrue(activity.isShown(R.id.sign_up))
    }

    @Test
    fun resetThePasswordWithTheTokenOfTheMailThenSignIn() {
        runBlocking { PublicBackendApi.service.signUp(app, email, "Secret123") }
        val activity = start()
        activity.drawer(R.id.nav_account)
        activity.click(R.id.sign_in)
        activity.click(R.id.forgot_password)
        activity.type(R.id.email_layout, email)
        activity.click(R.id.reset_password)
        // Requesting the reset leads back to the sign-in screen; the backend keeps a token for the
        // address but sends no mail.
        waitFor { activity.destination() == R.id.nav_sign_in }

        // GET standin/resetToken returns the latest reset token kept for the address, or 404 when
        // there is none, which makes readText throw.
        val token = URL("${BuildConfig.BASE_URL}standin/resetToken?email=$email").readText()
        // A second activity started with an ACTION_VIEW link carrying the token opens on the
        // reset-password screen.
        val link = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/account/reset-password/$token")))
        assertEquals(R.id.nav_reset_password, link.destination())
        link.type(R.id.password_layout, "NewSecret456")
        link.click(R.id.reset_password)
        // The backend accepts the new password only if it passes the same rule as at sign-up; it
        // drops the reset token and every token of the account, so the user must sign in again.
        waitFor { link.destination() == R.id.nav_sign_in }
        signIn(link, "NewSecret456")
        waitFor { Settings.token(app) != null }
    }

    @Test
    fun deleteTheAccount() {
        // runBlocking returns its last expression, the sign-in token, which setSignedIn stores so
        // the app starts signed in.
        val token = runBlocking {
            PublicBackendApi.service.signUp(app, email, "Secret123")
            PublicBackendApi.service.signIn(app, email, "Secret123")
        }
        Settings.setSignedIn(app, email, token)
        val activity = start()
        activity.drawer(R.id.nav_account)
        // The first delete_account click opens the delete screen; the one after the password is
        // typed submits it.
        activity.click(R.id.delete_account)
        waitFor { activity.isShown(R.id.delete_account_loaded) }
        activity.type(R.id.password, "Secret123")
        activity.click(R.id.delete_account)
        // The backend counts the observations held by the account's linked devices; none were
        // synced here, so the message is formatted with 0.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.account_deleted, 0) }
        assertNull(Settings.email(app))
        // The account is gone, so signing in again gets 401, which Retrofit throws as an
        // HttpException.
        val signIn = runCatching { runBlocking { PublicBackendApi.service.signIn(app, email, "Secret123") } }
        assertEquals(401, (signIn.exceptionOrNull() as HttpException).code())
    }
}
