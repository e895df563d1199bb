/*
 * Abstract binding that holds the text view for one fact item; the constructor passes the root and
 * binding component up and then only stores that view.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;

public abstract class ViewGoodToKnowItemBinding extends ViewDataBinding {
   public final MaterialTextView fact;

   public ViewGoodToKnowItemBinding(Object bindingComponent, View root, MaterialTextView fact) {
      super(0, root, bindingComponent);
      this.fact = fact;
   }
}
