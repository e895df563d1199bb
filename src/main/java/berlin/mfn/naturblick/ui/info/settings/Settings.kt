package berlin.mfn.naturblick.ui.info.settings

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import berlin.mfn.naturblick.databinding.DialogCcbyBinding
import berlin.mfn.naturblick.databinding.DialogPolicyBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.File
import kotlinx.serialization.json.Json

/**
 * The app's settings and the account state: "current-email" is the account's e-mail,
 * "current-token" its token while signed in, "never-signed-in" the e-mail of an account that was
 * signed up but not yet signed in on this device, "ccBy" the author name of the user's media,
 * "policy" that the privacy policy was accepted.
 */
object Settings {
    private const val TOKEN = "current-token"
    private const val EMAIL = "current-email"
    private const val NEVER_SIGNED_IN = "never-signed-in"
    private const val CC_BY = "ccBy"
    private const val POLICY = "policy"

    /** The user data of the app's previous generation, JSON {"name", "policy"}; imported once. */
    const val OLD_USER_DATA = "userData.json"

    @JvmStatic
    fun sharedPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun setCcBy(prefs: SharedPreferences, name: String, activity: Activity) {
        prefs.edit().putString(CC_BY, name).apply()
        Toast.makeText(activity, R.string.cc_by_saved, Toast.LENGTH_SHORT).show()
    }

    fun setNeverSignedIn(context: Context, email: String) = sharedPreferences(context).edit()
        .putString(EMAIL, email).remove(TOKEN).putString(NEVER_SIGNED_IN, email).apply()

    fun neverSignedIn(context: Context, email: String) =
        sharedPreferences(context).getString(NEVER_SIGNED_IN, null) == email

    fun setSignedIn(context: Context, email: String, token: String) = sharedPreferences(context).edit()
        .putString(EMAIL, email).putString(TOKEN, token).remove(NEVER_SIGNED_IN).apply()

    /** The token was rejected: signed out, but the e-mail is kept to sign in again. */
    fun clearToken(context: Context) = sharedPreferences(context).edit().remove(TOKEN).apply()

    fun signOut(context: Context) = sharedPreferences(context).edit()
        .remove(TOKEN).remove(EMAIL).remove(NEVER_SIGNED_IN).apply()

    fun email(context: Context): String? = sharedPreferences(context).getString(EMAIL, null)

    fun token(context: Context): String? = sharedPreferences(context).getString(TOKEN, null)

    /**
     * Runs [callback] once the user's info is complete: the old app's user data imported, the
     * privacy policy accepted and an author name given (or skipped, keeping the default).
     */
    fun checkAccountInfo(activity: Activity, callback: () -> Any?) {
        val prefs = sharedPreferences(activity)
        importOldUserData(activity, prefs)
        if (prefs.getBoolean(POLICY, false)) {
            callback()
            return
        }
        val policy = DataBindingUtil.inflate<DialogPolicyBinding>(activity.layoutInflater, R.layout.dialog_policy, null, false)
        MaterialAlertDialogBuilder(activity, R.style.Naturblick_MaterialComponents_Dialog_Alert)
            .setTitle(R.string.policy_title)
            .setView(policy.root)
            .setCancelable(false)
            .setPositiveButton(R.string.accept) { _, _ ->
                prefs.edit().putBoolean(POLICY, true).apply()
                if (prefs.contains(CC_BY)) callback() else askCcBy(activity, prefs, callback)
            }
            .show()
    }

    private fun askCcBy(activity: Activity, prefs: SharedPreferences, callback: () -> Any?) {
        val ccBy = DataBindingUtil.inflate<DialogCcbyBinding>(activity.layoutInflater, R.layout.dialog_ccby, null, false)
        MaterialAlertDialogBuilder(activity, R.style.Naturblick_MaterialComponents_Dialog_Alert)
            .setTitle(R.string.cc_by_title)
            .setView(ccBy.root)
            .setPositiveButton(R.string.save) { _, _ ->
                ccBy.editCcBy.text?.toString()?.takeIf { it.isNotBlank() }?.let { setCcBy(prefs, it, activity) }
                callback()
            }
            .setNegativeButton(R.string.skip) { _, _ -> callback() }
            .show()
    }

    private fun importOldUserData(context: Context, prefs: SharedPreferences) {
        val file = File(context.filesDir, OLD_USER_DATA)
        if (!file.exists()) return
        val old = Json { ignoreUnknownKeys = true }
            .decodeFromString(`OldUserData$$serializer`.INSTANCE, file.readText()) as OldUserData
        prefs.edit().apply {
            old.name?.let { putString(CC_BY, it) }
            if (old.policy == true) putBoolean(POLICY, true)
        }.apply()
        file.delete()
    }
}
