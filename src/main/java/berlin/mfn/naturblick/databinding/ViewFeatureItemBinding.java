package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the text view of one feature item for subclasses to bind.
 */
public abstract class ViewFeatureItemBinding extends ViewDataBinding {
   public final MaterialTextView featureText;

   public ViewFeatureItemBinding(Object bindingComponent, View root, MaterialTextView featureText) {
      super(0, root, bindingComponent);
      this.featureText = featureText;
   }
}
