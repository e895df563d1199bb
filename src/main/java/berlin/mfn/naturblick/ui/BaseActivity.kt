/*
 * Gives activities a shared navigation setup and a hook for confirming that the user may leave. A
 * subclass passes its graph resource to the constructor and must call initializeNavigationViews
 * before back or up are used, because that call fills the lateinit controller and app bar
 * configuration. Back and up both ask onLeave first: true runs the default step at once, and false
 * hands the outcome to the callback.
 */
package berlin.mfn.naturblick.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import berlin.mfn.naturblick.databinding.ActivityDefaultBinding
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

abstract class BaseActivity(private val navigationGraph: Int) : AppCompatActivity() {
    private lateinit var navController: NavHostController
    private lateinit var appBarConfiguration: AppBarConfiguration

    protected fun initializeNavigationViews(
        activityRoot: View? = null,
        startDestinationId: Int? = null
    ) {
        // Without a given root, the default layout is inflated. Either root must contain app_bar
        // holding toolbar, and nav_host_fragment, or the lookups below throw.
        val root = activityRoot
            ?: DataBindingUtil.inflate<ActivityDefaultBinding>(
                layoutInflater,
                R.layout.activity_default,
                null,
                false
            )
                .root
        setContentView(root)
        setSupportActionBar(root.requireViewById<View>(R.id.app_bar).requireViewById<Toolbar>(R.id.toolbar))
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        val navGraph = navController.navInflater.inflate(navigationGraph)
        // The override is applied to the inflated graph before setGraph, so the controller opens
        // on it. The intent extras become the start destination's arguments.
        if (startDestinationId != null) navGraph.setStartDestination(startDestinationId)
        navController.setGraph(navGraph, intent.extras)
        // Only nav_start counts as top-level, so other destinations show an up arrow.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.nav_start))
        setupActionBarWithNavController(
                navController,
                appBarConfiguration
            )
    }

    /**
     * override this function and call callback with true if the user may leave the page instead of the default action (either pop a fragment from the stack or finish the activity)
     */
    open fun onLeave(callback: (Boolean) -> Unit): Boolean {
        // Returns true without calling the callback, so back and up keep their default behaviour.
        return true
    }

    final override fun onBackPressed() {
        // On false nothing happens yet. The callback later finishes the activity on true, or runs
        // the default back step on false.
        if (onLeave(callback = { when (it) {
                true -> finish()
                false -> super.onBackPressed()
            }}))
            super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (onLeave {
            when (it) {
                true -> {
                    // Leaving by up through the callback reports a cancelled result to the caller.
                    setResult(RESULT_CANCELED)
                    finish()
                }
                false -> {
                    if (!findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)
                        && !super.onSupportNavigateUp()
                    ) {
                        super.onBackPressed()
                    }
                }
            }}
        ) {
            // Navigates up within the graph, then tries the superclass up, and falls back to the
            // default back step if neither did anything. The callback's false branch repeats this.
            if (!findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)
                && !super.onSupportNavigateUp()
            ) {
                super.onBackPressed()
            }
            true
        } else {
            false
        }
    }
}
