package berlin.mfn.naturblick.databinding;

import android.view.View;


import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * mObservation is only read when bindings execute and may be null.
 */
public abstract class ViewObservationPopupBinding extends ViewDataBinding {
   public FieldbookObservation mObservation;
   public final MaterialButton button;
   public final MaterialTextView datetime;

   public ViewObservationPopupBinding(Object bindingComponent, View root, MaterialButton button, MaterialTextView datetime) {
      super(0, root, bindingComponent);
      this.button = button;
      this.datetime = datetime;
   }
}
