/*
 * Abstract binding that holds a single plain View for the time zone text and has nothing to
 * evaluate.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class ViewTimeZoneBinding extends ViewDataBinding {
   public final View timeZoneTextView;

   public ViewTimeZoneBinding(Object bindingComponent, View root, View timeZoneTextView) {
      super(0, root, bindingComponent);
      this.timeZoneTextView = timeZoneTextView;
   }
}
