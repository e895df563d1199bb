package berlin.mfn.naturblick

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.compose.ui.node.DrawBlockAction
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import berlin.mfn.naturblick.databinding.ActivityMainBinding
import berlin.mfn.naturblick.ui.BaseActivity
import com.google.android.material.navigation.NavigationView
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The launcher: the home screen, and the drawer that leads to the account, settings and info
 * pages. The toolbar opens the drawer on the home screen and goes up everywhere else.
 */
class MainActivity : BaseActivity(R.navigation.main_navigation) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(
            layoutInflater, R.layout.activity_main, null, false
        )
        initializeNavigationViews(binding.root)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        binding.root.requireViewById<NavigationView>(R.id.nav_view).setupWithNavController(navController)
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.root.requireViewById(R.id.toolbar),
            R.string.open_drawer, R.string.close_drawer
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.setToolbarNavigationClickListener { onSupportNavigateUp() }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            toggle.isDrawerIndicatorEnabled = destination.id == R.id.nav_start
        }
        toggle.syncState()
        // At the first start: the privacy policy, and the user data of the app's previous generation.
        if (savedInstanceState == null) DrawBlockAction(this, 28, {}).invoke()
    }
}
