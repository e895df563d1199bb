/*
 * Abstract binding for the feature item layout, holding its single text view. The static inflate
 * builds it from R.layout.view_feature_item with no binding component, and
 * ViewFeatureItemBindingImpl extends it with the dirty-flag handling.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;


import com.google.android.material.textview.MaterialTextView;

public abstract class ViewFeatureItemBinding extends ViewDataBinding {
   public final MaterialTextView featureText;

   public ViewFeatureItemBinding(Object bindingComponent, View root, MaterialTextView featureText) {
      super(0, root, bindingComponent);
      this.featureText = featureText;
   }

   public static ViewFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, R.layout.view_feature_item, root, attachToRoot, null);
   }
}
