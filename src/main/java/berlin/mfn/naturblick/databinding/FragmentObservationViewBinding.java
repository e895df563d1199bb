/*
 * Declares the observation screen's views and nested bindings: the bottom sheet, the species row
 * with its image, name and chevron, the edit button, the info section and the location property
 * row. The view model is kept in mModel and also forwarded to the info section. Four observed
 * slots are reserved for the subclass.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;
import berlin.mfn.naturblick.ui.shared.BottomSheetView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentObservationViewBinding extends ViewDataBinding {
    public ObservationViewModel mModel;

    public final BottomSheetView bottomSheet;

    public final ImageView chevron;

    public final ExtendedFloatingActionButton editButton;

    public final FragmentObservationInfoBinding include;

    public final IncludeObservationPropertyBinding locationLink;

    public final MaterialTextView name;

    public final ImageView speciesImage;

    public final ConstraintLayout speciesLink;

    public FragmentObservationViewBinding(Object _bindingComponent, View _root,
        BottomSheetView bottomSheet, ImageView chevron, ExtendedFloatingActionButton editButton,
        FragmentObservationInfoBinding include, IncludeObservationPropertyBinding locationLink,
        MaterialTextView name, ImageView speciesImage, ConstraintLayout speciesLink) {
        super(4, _root, _bindingComponent);
        this.bottomSheet = bottomSheet;
        this.chevron = chevron;
        this.editButton = editButton;
        this.include = include;
        this.locationLink = locationLink;
        this.name = name;
        this.speciesImage = speciesImage;
        this.speciesLink = speciesLink;
    }

    /** The model of this screen and of its info section. */
    public void setModel(ObservationViewModel model) {
        // Setting the model invalidates everything instead of marking one bit. The subclass
        // therefore rebuilds every section on the next pass, including the static captions and
        // icons, and the info section has already received the same model.
        mModel = model;
        include.setModel(model);
        invalidateAll();
    }
}
