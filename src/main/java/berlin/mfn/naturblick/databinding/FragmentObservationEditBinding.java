/*
 * Declares the observation edit layout's views, including the nested info binding, and its two
 * variables: an ObservationViewModel and a LiveData whose Boolean value selects the
 * fetching-location text. The implementation observes four sources, which is why 4 is passed up.
 * setModel hands the same model to the included binding before invalidating.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;
import berlin.mfn.naturblick.ui.shared.BottomSheetView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentObservationEditBinding extends ViewDataBinding {

    public final TextInputLayout behavior;
    public final BottomSheetView bottomSheet;
    public final MaterialButton buttonSelectSpecies;
    public final MaterialButton delete;
    public final TextInputEditText editText2;
    public final FragmentObservationInfoBinding include;
    public final TextInputLayout location;
    public final MaterialTextView name;
    public final MaterialButton save;
    public final ImageView speciesImage;
    public ObservationViewModel mModel;
    /**
     * Holds a Boolean. It is set through setFetchingLocation, whose implementation also registers
     * it for change notifications.
     */
    public LiveData mFetchingLocation;

    public FragmentObservationEditBinding(Object _bindingComponent, View _root,
        TextInputLayout behavior, BottomSheetView bottomSheet, MaterialButton buttonSelectSpecies,
        MaterialButton delete, TextInputEditText editText2, FragmentObservationInfoBinding include,
        TextInputLayout location, MaterialTextView name, MaterialButton save,
        ImageView speciesImage) {
        super(4, _root, _bindingComponent);
        this.behavior = behavior;
        this.bottomSheet = bottomSheet;
        this.buttonSelectSpecies = buttonSelectSpecies;
        this.delete = delete;
        this.editText2 = editText2;
        this.include = include;
        this.location = location;
        this.name = name;
        this.save = save;
        this.speciesImage = speciesImage;
    }

    /**
     * The implementation stores the LiveData, registers it in observer slot 0 and marks bit 0x1,
     * so that later value changes rebind the location text.
     */
    public abstract void setFetchingLocation(MutableLiveData fetchingLocation);

    /** The model of this screen and of its info section. */
    public void setModel(ObservationViewModel model) {
        mModel = model;
        // The included binding gets the model first, so the invalidateAll below, which also
        // invalidates the include, rebinds both with it.
        include.setModel(model);
        invalidateAll();
    }
}
