/*
 * Concrete field-book map binding that binds no values of its own. Its flags start at zero because
 * the constructor calls no invalidateAll, so hasPendingBindings stays false until invalidateAll
 * sets bit 0x2; executeBindings then clears that bit.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.mapbox.maps.MapView;

public final class FragmentFieldbookMapBindingImpl extends FragmentFieldbookMapBinding  {

  public long mDirtyFlags;

  public FragmentFieldbookMapBindingImpl(Object _bindingComponent, View root, MapView mapView) {
    super(_bindingComponent, root, mapView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
