/*
 * Covers the settings screen (the author name and the devices linked to the account), the info
 * pages and their feedback mail buttons, the imprint's version and image sources, and what happens
 * at the first start. Only the first test calls Screens.prepare. The last two start without it and
 * check the privacy policy and author name dialogs, or the import of an old app's user data in
 * their place.
 */
package berlin.mfn.naturblick.ui.info

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.Screens.app
import berlin.mfn.naturblick.Screens.click
import berlin.mfn.naturblick.Screens.destination
import berlin.mfn.naturblick.MainActivity
import berlin.mfn.naturblick.Screens.drawer
import berlin.mfn.naturblick.Screens.idle
import berlin.mfn.naturblick.Screens.start
import berlin.mfn.naturblick.Screens.type
import berlin.mfn.naturblick.Screens.waitFor
import berlin.mfn.naturblick.backend.PublicBackendApi
import berlin.mfn.naturblick.ui.info.settings.Settings
import com.google.android.material.textfield.TextInputLayout
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsAndInfoTest {
    /**
     * The author name field has no id in use here, so it is found as the first child of the save
     * button's parent; it breaks if that layout order changes.
     */
    private fun ccByField(activity: MainActivity) =
        (activity.requireViewById<View>(R.id.save_settings).parent as ViewGroup).getChildAt(0) as TextInputLayout

    @Test
    fun saveTheAuthorNameAndSeeTheLinkedDevices() {
        Screens.prepare()
        val email = "${UUID.randomUUID()}@app.example"
        val token = runBlocking {
            PublicBackendApi.service.signUp(app, email, "Secret123")
            PublicBackendApi.service.signIn(app, email, "Secret123")
        }
        Settings.setSignedIn(app, email, token)
        val activity = start()
        activity.drawer(R.id.nav_settings)
        // The linked devices come from the backend after the screen opens, so the test waits until
        // one row exists.
        waitFor { activity.requireViewById<LinearLayout>(R.id.linked_devices).childCount == 1 }
        assertEquals("device-1", (activity.requireViewById<LinearLayout>(R.id.linked_devices).getChildAt(0) as TextView).text)

        ccByField(activity).editText!!.setText("Ada Lovelace")
        // Lets the typed text reach the screen's state before save_settings reads it.
        idle()
        activity.click(R.id.save_settings)
        assertEquals(app.getString(R.string.cc_by_saved), ShadowToast.getTextOfLatestToast())
        // Leaving and reopening settings rebuilds the screen, so the field shows the stored value
        // rather than the text typed before.
        activity.drawer(R.id.nav_account)
        activity.drawer(R.id.nav_settings)
        assertEquals("Ada Lovelace", ccByField(activity).editText!!.text.toString())
    }

    @Test
    fun theInfoPagesOpenAndTheirButtonsWriteAnEmail() {
        val activity = start()
        // Each of these three pages has a feedback_email button that starts an ACTION_SENDTO mail
        // intent.
        for (page in listOf(R.id.nav_about, R.id.nav_accessibility, R.id.nav_feedback)) {
            activity.drawer(page)
            activity.click(R.id.feedback_email)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, intent.action)
            // The query part (such as a subject) is cut off, so only the mail recipient is
            // compared.
            assertEquals(Uri.parse("mailto:contact@app.example"), Uri.parse(intent.dataString!!.substringBefore('?')))
        }
        activity.drawer(R.id.nav_privacy)
        // The privacy page is only checked for navigation; it has no mail button.
        assertEquals(R.id.nav_privacy, activity.destination())
        activity.drawer(R.id.nav_imprint)
        val version = arrayListOf<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case;
        // exactly one view must show the version.
        activity.window.decorView.findViewsWithText(version, "Version 4.3.4", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, version.size)
        activity.click(R.id.to_sources)
        // The sources list loads asynchronously; each row joins author and license, species name
        // and image link on separate lines.
        waitFor { activity.requireViewById<RecyclerView>(R.id.rv_sources).childCount == 3 }
        assertEquals(
            "Naturblick team (CC BY-SA 4.0)\nCommon blackbird\nhttps://portal.example/images/1",
            (activity.requireViewById<RecyclerView>(R.id.rv_sources).getChildAt(0) as TextView).text.toString()
        )
    }

    @Test
    fun thePrivacyPolicyAndTheAuthorNameAreAskedAtTheFirstStart() {
        // With no stored choices, the first start shows the privacy policy, and accepting it opens
        // the author name dialog, whose value is saved under the "ccBy" preference.
        start()
        val policy = ShadowDialog.getLatestDialog() as AlertDialog
        click(policy.getButton(DialogInterface.BUTTON_POSITIVE))
        val name = ShadowDialog.getLatestDialog() as AlertDialog
        name.requireViewById<TextView>(R.id.edit_cc_by).text = "Ada Lovelace"
        click(name.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("Ada Lovelace", Settings.sharedPreferences(app).getString("ccBy", null))
        start()
        // getLatestDialog is still the old, dismissed dialog; no new one showing means the second
        // start asked nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theUserDataOfTheOldAppIsImported() {
        // An old app's user data file with a name and an accepted policy is imported at start: no
        // dialog appears, the name becomes "ccBy" and the file is deleted.
        val old = File(app.filesDir, Settings.OLD_USER_DATA)
        old.writeText("""{"name": "Grace Hopper", "policy": true}""")
        start()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("Grace Hopper", Settings.sharedPreferences(app).getString("ccBy", null))
        assertFalse(old.exists())
    }
}
