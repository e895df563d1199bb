package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.mapbox.maps.MapView;

/**
 * Base binding for the field book map layout, holding the map view only.
 */
public abstract class FragmentFieldbookMapBinding extends ViewDataBinding {

  public static final int $r8$clinit;
  public final MapView mapView;

  static {
    $r8$clinit = 0;
  }

  /**
   * No observed fields are registered, hence the 0 passed up.
   */
  public FragmentFieldbookMapBinding(Object _bindingComponent, View _root, MapView mapView) {
    super(0, _root, _bindingComponent);
    this.mapView = mapView;
  }
}
