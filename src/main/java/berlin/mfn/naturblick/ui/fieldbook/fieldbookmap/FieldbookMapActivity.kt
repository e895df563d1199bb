package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.os.Bundle
import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * Passes the field book map navigation graph to BaseActivity and starts at the map destination.
 */
class FieldbookMapActivity :
    BaseActivity(R.navigation.fieldbook_map_navigation) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initializeNavigationViews(startDestinationId = R.id.nav_field_book_map)
  }
}
