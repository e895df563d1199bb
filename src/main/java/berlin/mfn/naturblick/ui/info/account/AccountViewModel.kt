/*
 * Mirrors the stored token and e-mail in LiveData and derives from them the flags the account
 * layout shows. A shared-preferences listener is registered in init and removed in onCleared. It
 * refreshes both values whenever any preference changes.
 */
package berlin.mfn.naturblick.ui.info.account

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.ui.info.settings.Settings

/**
 * The account state of the settings, kept up to date: signed out, signed in, signed out by the
 * backend (e-mail, no token), or signed up but never signed in.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = Settings.sharedPreferences(application)
    private val token = MutableLiveData(Settings.token(application))

    @JvmField
    val email = MutableLiveData(Settings.email(application))

    @JvmField
    val hasToken: LiveData<Boolean> = token.map { it != null }

    /**
     * No e-mail stored means fully signed out, whether or not a token remains.
     */
    @JvmField
    val fullySignedOut: LiveData<Boolean> = email.map { it == null }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val neverSignedIn: LiveData<Boolean> = email.switchMap {
        // With no e-mail, the value is false at once. Otherwise it comes from LiveData built for
        // that e-mail, which is rebuilt on every e-mail change.
        if (it == null) MutableLiveData(false) else JobListenableFutureLambda(22, this)(it) as LiveData<Boolean>
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a bare
     * lambda could be collected and stop firing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        token.value = Settings.token(application)
        email.value = Settings.email(application)
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onCleared() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
