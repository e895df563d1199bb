package berlin.mfn.naturblick

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import berlin.mfn.naturblick.backendstandin.BackendStandIn
import berlin.mfn.naturblick.room.StrapiDb
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app started from its launcher activity against the backend stand-in, and the user's steps
 * through its screens.
 */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** The backend stand-in running, and the device's identifier, which Robolectric leaves unset. */
    fun prepare() {
        // The factory of AndroidViewModels is a singleton holding the Application it was first
        // made with: an earlier test's, under Robolectric.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // So are the databases, whose connections Robolectric closes after each test.
        StrapiDb::class.java.getDeclaredField("db").apply { isAccessible = true }.set(null, null)
        BackendStandIn.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    fun start(intent: Intent? = null): MainActivity {
        prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** Runs what is due on the main thread, frames (and so bindings) included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Waits for the backend's answer to reach the screen. */
    fun waitFor(condition: () -> Boolean) = await { idle(); condition() }

    fun MainActivity.drawer(item: Int) {
        requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    /** Clicks a view after the interval of the single-click listeners. */
    fun MainActivity.click(id: Int) = click(requireViewById(id))

    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        idle()
    }

    /** Types into the text field of a TextInputLayout, or into the text view itself. */
    fun MainActivity.type(id: Int, text: String) {
        when (val view = requireViewById<View>(id)) {
            is TextInputLayout -> view.editText!!.setText(text)
            else -> (view as TextView).text = text
        }
        idle()
    }

    fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    fun MainActivity.isShown(id: Int) = requireViewById<View>(id).isShown
}
