/*
 * Abstract binding for the observation popup, holding its button, its date text view and the
 * FieldbookObservation to show. setObservation stores the observation and calls invalidateAll,
 * which in ViewObservationPopupBindingImpl marks every bound view for the next executeBindings.
 * inflate builds the layout from R.layout.view_observation_popup with no binding component.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public abstract class ViewObservationPopupBinding extends ViewDataBinding {
   public FieldbookObservation mObservation;
   public final MaterialButton button;
   public final MaterialTextView datetime;

   public ViewObservationPopupBinding(Object bindingComponent, View root, MaterialButton button, MaterialTextView datetime) {
      super(0, root, bindingComponent);
      this.button = button;
      this.datetime = datetime;
   }

   public static ViewObservationPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, R.layout.view_observation_popup, root, attachToRoot, null);
   }

   public FieldbookObservation getObservation() {
      return mObservation;
   }

   /**
    * A null observation is accepted; the rebind then clears the date, passes a null thumbnail
    * request and shows the no-species text.
    */
   public void setObservation(FieldbookObservation observation) {
      mObservation = observation;
      invalidateAll();
   }
}
