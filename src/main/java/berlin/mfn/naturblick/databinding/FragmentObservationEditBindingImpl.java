/*
 * Binds the observation edit screen to an ObservationViewModel and a fetching-location LiveData,
 * with a nested info binding that shares the model and lifecycle owner. Four observed sources each
 * set one dirty bit through onFieldChange: fetchingLocation, model.currentObservationAndSpecies,
 * the included binding and the model.currentObservation StateFlow. invalidateAll sets 0x20.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose masks
 * they hit, writes them into the views, and then lets the included binding bind. Clicks and text
 * edits come back through the two _internalCallback methods, which forward them to the model by
 * callback id.
 */
package berlin.mfn.naturblick.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import berlin.mfn.naturblick.backend.Coordinates;
import berlin.mfn.naturblick.generated.callback.AfterTextChanged;
import berlin.mfn.naturblick.generated.callback.OnClickListener;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationUpdate;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;
import berlin.mfn.naturblick.ui.shared.BottomSheetView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import java.text.NumberFormat;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentObservationEditBindingImpl extends FragmentObservationEditBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    /**
     * Slot 0, the root, contains the fragment_observation_info layout, which is bound at slot 10
     * of the 18 slots.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Slots 11 to 17 are views with no expressions, found by layout id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is fetchingLocation, 0x2 currentObservationAndSpecies, 0x4 include, 0x8
     * currentObservation and 0x20 a full invalidation. Bits 0x40 to 0x800 only record branch
     * choices on the local copy during executeBindings. Starting at -1 keeps hasPendingBindings
     * true before the first bind.
     */
    public long mDirtyFlags = -1L;

    public final TextInputEditText mboundView4;

    public final TextInputEditText mboundView5;

    public final TextInputEditText mboundView7;

    public final AfterTextChanged mCallback6;

    public final AfterTextChanged mCallback9;

    public final OnClickListener mCallback5;

    public final OnClickListener mCallback8;

    public final OnClickListener mCallback4;

    public final OnClickListener mCallback7;

    static {
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"fragment_observation_info"}
            , new int[] {10}
            , new int[] {R.layout.fragment_observation_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(R.id.species, 12);
        sViewsWithIds.put(R.id.button_select_species, 13);
        sViewsWithIds.put(R.id.quantity, 14);
        sViewsWithIds.put(R.id.details, 15);
        sViewsWithIds.put(R.id.button_sheet, 16);
        sViewsWithIds.put(R.id.delete, 17);
    }

    public FragmentObservationEditBindingImpl(View root) {
        // Slots: 1 is the species image and 2 the name, 3 and 4 are the location layout and field,
        // 5 is individuals, 6 and 7 are the behavior layout and field, 8 is details, 9 is save and
        // 10 is the include.
        this(root, ViewDataBinding.mapBindings(root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentObservationEditBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputLayout) bindings[6]
                , (BottomSheetView) bindings[11]
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[17]
                , (TextInputEditText) bindings[8]
                , (FragmentObservationInfoBinding) bindings[10]
                , (TextInputLayout) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[1]
        );
        this.behavior.setTag(null);
        this.editText2.setTag(null);
        if (this.include != null) {
            setContainedBinding(this.include);
        }
        this.location.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.save.setTag(null);
        this.speciesImage.setTag(null);
        setRootTag(root);
        // The ids 1 to 6 given to these callbacks come back as sourceId in the _internalCallback
        // methods. Ids 1 and 2 change the location, 4 and 5 select the behavior, 3 edits
        // individuals and 6 edits the details.
        mCallback6 = new AfterTextChanged(this, 3);
        mCallback9 = new AfterTextChanged(this, 6);
        mCallback5 = new OnClickListener(2, 0, this);
        mCallback8 = new OnClickListener(5, 0, this);
        mCallback4 = new OnClickListener(1, 0, this);
        mCallback7 = new OnClickListener(4, 0, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the info section counts as pending for this screen as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone selects every block that tests the stored flags in executeBindings,
            // because each of those masks includes it.
            mDirtyFlags = 32;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the info section on the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFetchingLocation(MutableLiveData FetchingLocation) {
        // Slot 0 is re-pointed at the new LiveData, so its later value changes set bit 0x1 through
        // onChangeFetchingLocation.
        updateLiveDataRegistration(0, FetchingLocation);
        this.mFetchingLocation = FetchingLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each slot maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. In every
        // case only field id 0 sets the bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFetchingLocation(fieldId);
            case 1 :
                return onChangeModelCurrentObservationAndSpecies(fieldId);
            case 2 :
                return onChangeInclude(fieldId);
            case 3 :
                return onChangeModelCurrentObservation(fieldId);
        }
        return false;
    }
    public final boolean onChangeFetchingLocation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCurrentObservationAndSpecies(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentObservation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservationViewModel model = mModel;
        LiveData fetchingLocation = mFetchingLocation;
        Species species = null;
        String avatarUrl = null;
        boolean hasSpecies = false;
        ObservationUpdate observation = null;
        String details = null;
        String behaviorText = null;
        boolean hasChanges = false;
        String individuals = null;
        boolean hasCoordinates = false;
        String locationText = null;
        String coordinatesText = null;
        String speciesName = null;

        // 0x3b is the union of 0x32 and 0x39; the branch bits set inside decide which later blocks
        // run.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData currentObservationAndSpecies = null;
                if (model != null) {
                    // read model.currentObservationAndSpecies
                    currentObservationAndSpecies = model.currentObservationAndSpecies;
                }
                // Re-registered on each pass so that slot 1 follows whichever model is current.
                updateLiveDataRegistration(1, currentObservationAndSpecies);

                FieldbookObservation fieldbookObservation = null;
                if (currentObservationAndSpecies != null) {
                    // read model.currentObservationAndSpecies.getValue()
                    fieldbookObservation = (FieldbookObservation) currentObservationAndSpecies.getValue();
                }
                if (fieldbookObservation != null) {
                    species = fieldbookObservation.species;
                }
                if (species != null) {
                    avatarUrl = species.getAvatarUrl();
                }
                // A null observation and a null species both count as no species. That later shows
                // no_species_selected and passes a null avatar URL.
                hasSpecies = species != null;
                // 0x200: a species is selected, 0x100: no species selected
                if (hasSpecies) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x1 is in this mask because the location text depends on both the fetching flag
            // and the observation's coordinates.
            if ((dirtyFlags & 0x39L) != 0) {
                StateFlow currentObservation = null;
                if (model != null) {
                    // read model.currentObservation
                    currentObservation = model.currentObservation;
                }
                // The flag is raised only while the StateFlow is registered in slot 3, and finally
                // lowers it even if registration throws.
                mInStateFlowRegisterObserver = true;
                try {
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, currentObservation);
                } finally {
                    mInStateFlowRegisterObserver = false;
                }

                if (currentObservation != null) {
                    // read model.currentObservation.getValue()
                    observation = (ObservationUpdate) currentObservation.getValue();
                }
                // A change to fetchingLocation alone (0x1) is outside 0x38, so it leaves the text
                // fields and the save state untouched.
                if ((dirtyFlags & 0x38L) != 0) {
                    // With no observation, details, behavior and individuals stay null and
                    // hasChanges stays false, which clears those fields and disables save.
                    if (observation != null) {
                        Integer individualsState = observation.individualsState;
                        details = observation.detailsState;
                        behaviorText = observation.behaviorState;
                        hasChanges = observation.hasChanges();
                        if (individualsState != null) {
                            // For example, an Integer of 3 becomes "3"; a null count leaves the
                            // individuals text null.
                            individuals = individualsState.toString();
                        }
                    }
                }
                hasCoordinates = observation != null && observation.coordinatesState != null;
                // 0x80: the observation has coordinates, 0x40: it has none
                if (hasCoordinates) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x40 is set only when the observation has no coordinates, so the fetching or no-location
        // text is computed only then.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean isFetching = ViewDataBinding.safeUnbox(fetchingLocation != null
                    ? (Boolean) fetchingLocation.getValue() : null);
            if (isFetching) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // read (isFetching) ? (@string/fetching_location) : (@string/no_location)
            locationText = isFetching ? mboundView4.getResources().getString(R.string.fetching_location) : mboundView4.getResources().getString(R.string.no_location);
        }

        // Example: lat 52.520008 and lon 13.404954 format as 52.52 and 13.405 in an English
        // locale, because the default number format keeps at most three fraction digits.
        // location_text then receives lat first and lon second.
        if ((dirtyFlags & 0x80L) != 0) {
            String lon = null;
            String lat = null;
            if (observation != null) {
                Coordinates coordinates = observation.coordinatesState;
                if (coordinates != null) {
                    lon = NumberFormat.getNumberInstance().format(coordinates.lon);
                    lat = NumberFormat.getNumberInstance().format(coordinates.lat);
                }
            }
            coordinatesText = mboundView4.getResources().getString(R.string.location_text, lat, lon);
        }

        // Reached only when a species is selected; the text for no species is chosen below.
        if ((dirtyFlags & 0x200L) != 0 && species != null) {
            speciesName = species.getNameWithFallback();
        }

        // Coordinates take precedence over the fetching or no-location text. Outside this mask the
        // value is never written, because the setText below is gated by the same mask.
        if ((dirtyFlags & 0x39L) != 0) {
            if (hasCoordinates) {
                locationText = coordinatesText;
            }
        }
        else {
            locationText = null;
        }

        // The name follows the same pattern: a selected species keeps its fallback name, and
        // otherwise no_species_selected is shown.
        if ((dirtyFlags & 0x32L) != 0) {
            if (!hasSpecies) {
                speciesName = name.getResources().getString(R.string.no_species_selected);
            }
        }
        else {
            speciesName = null;
        }

        // Listeners and text watchers are attached only on a full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.behavior.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, mCallback9, null);
            this.location.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, mCallback6, null);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.editText2, details);
            TextViewBindingAdapter.setText(this.mboundView5, individuals);
            TextViewBindingAdapter.setText(this.mboundView7, behaviorText);
            // Save is enabled only while the observation reports changes.
            this.save.setEnabled(hasChanges);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, locationText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.name, speciesName);
            ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, avatarUrl);
        }
        // The info section binds after this screen on every pass, whatever bits were set.
        include.executeBindingsInternal();
    }

    /**
     * sourceId is the id given to the click callback in the constructor. Each case does nothing
     * while no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel model = mModel;
        switch(sourceId) {
            case 1: {
                // model.changeLocation() on model is ObservationViewModel
                boolean modelIsNotNull = model != null;
                if (modelIsNotNull) {

                    model.changeLocation();
                }
                break;
            }
            case 2: {
                // model.changeLocation() on model is ObservationViewModel
                boolean modelIsNotNull = model != null;
                if (modelIsNotNull) {

                    model.changeLocation();
                }
                break;
            }
            case 4: {
                // model.selectBehavior() on model is ObservationViewModel
                boolean modelIsNotNull = model != null;
                if (modelIsNotNull) {

                    model.selectBehavior();
                }
                break;
            }
            case 5: {
                // model.selectBehavior() on model is ObservationViewModel
                boolean modelIsNotNull = model != null;
                if (modelIsNotNull) {

                    model.selectBehavior();
                }
            }
        }
    }

    /**
     * Cases 3 and 6 pass the edited Editable to the model for individuals and details
     * respectively; while no model is set, the edit is not forwarded.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {

        berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel model = mModel;
        switch(sourceId) {
            case 3: {
                // model.changeIndividuals(text) on model is ObservationViewModel
                boolean modelIsNotNull = model != null;
                if (modelIsNotNull) {

                    model.changeIndividuals(callbackArg_0);
                }
                break;
            }
            case 6: {
                // model.changeDetails(text) on model is ObservationViewModel
                boolean modelIsNotNull = model != null;
                if (modelIsNotNull) {

                    model.changeDetails(callbackArg_0);
                }
            }
        }
    }
}
