/*
 * Holds the date, time and time-zone views of a time dialog and the ObservationViewModel they
 * show. The 3 passed to the base class is the number of observed fields, which matches local ids 0
 * to 2 in the implementation. setModel stores the model and invalidates all views, so the next
 * rebind reads it.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.Spinner;


import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogTimeBinding extends ViewDataBinding {
    public final TextInputEditText editDateInput;
    public final TextInputEditText editTimeInput;
    public ObservationViewModel mModel;
    public final Spinner timeZoneSpinner;

    public DialogTimeBinding(Object _bindingComponent, View _root, TextInputEditText editDateInput, TextInputEditText editTimeInput, Spinner timeZoneSpinner) {
        super(3, _root, _bindingComponent);
        this.editDateInput = editDateInput;
        this.editTimeInput = editTimeInput;
        this.timeZoneSpinner = timeZoneSpinner;
    }

    public void setModel(ObservationViewModel model) {
        mModel = model;
        invalidateAll();
    }
}
