/*
 * Declares the single species image view of the fullscreen layout and provides a static inflate
 * entry point for that layout.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class FragmentFullscreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView speciesImage;

  public FragmentFullscreenBinding(Object _bindingComponent, View _root,
      ImageView speciesImage) {
    super(0, _root, _bindingComponent);
    this.speciesImage = speciesImage;
  }

  public static FragmentFullscreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the fullscreen layout through inflateInternal with no binding component, passing
    // root and attachToRoot on unchanged.
    return inflateInternal(inflater, com.mfn_berlin_stadtnatur_entdecken.naturblick.R.layout.fragment_fullscreen, root, attachToRoot, null);
  }
}
