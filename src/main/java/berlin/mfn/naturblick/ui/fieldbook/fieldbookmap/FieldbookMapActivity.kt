package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.os.Bundle
import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * Passes the field book map navigation graph and the map destination id to BaseActivity.
 */
class FieldbookMapActivity :
    BaseActivity(R.navigation.fieldbook_map_navigation, R.id.nav_field_book_map) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initializeNavigationViews()
  }
}
