/*
 * Hosts the portrait navigation graph and adds a share action to the toolbar. On share, it reads
 * the arguments of the navigation host's current back stack entry. It builds a plain-text send
 * intent whose text is the portal portrait link ending in the species id value, then opens a
 * chooser. Whether or not anything was shared, the menu item is passed on to the base handling,
 * and that result is what the menu system receives.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.navigation.findNavController

import berlin.mfn.naturblick.ui.BaseActivity

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class PortraitActivity : BaseActivity(R.navigation.portrait_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.artportrait, menu)
        // Returns the base result after inflating, so items added by the base activity are kept.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // Reads the arguments of the portrait on screen. Without a species id, nothing is
                // shared.
                val args = PortraitFragmentArgs.fromBundle(findNavController(R.id.nav_host_fragment).currentBackStackEntry?.arguments ?: Bundle())
                args.speciesId?.let { speciesId ->
                    val shareIntent = Intent()
                    // ACTION_SEND with an EXTRA_TEXT and a text/plain type lets any app that
                    // accepts plain text receive the link.
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://portal.example/species/portrait/" + speciesId.value
                    )
                    shareIntent.type = "text/plain"
                    // A null chooser title leaves the title to the platform.
                    startActivity(Intent.createChooser(shareIntent, null))
                }
                // Sharing does not consume the click; the base class still decides the return
                // value.
                return super.onOptionsItemSelected(item)
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
