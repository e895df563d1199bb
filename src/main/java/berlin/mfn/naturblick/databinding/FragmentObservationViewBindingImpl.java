/*
 * Binds an observation to the full observation screen from two sources. The
 * currentObservationAndSpecies LiveData (slot 0, bit 0x1) drives the species row: its name, avatar
 * and chevron. The currentObservation StateFlow (slot 3, bit 0x8) drives the location, quantity,
 * behaviour and details rows. invalidateAll sets 0x20, which passes every check and also rewrites
 * the fixed captions and icons of the four property rows. executeBindings derives extra bits from
 * the data to choose between real values and fallback texts, writes the views, and then runs each
 * nested binding so they settle in the same pass.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import berlin.mfn.naturblick.backend.Coordinates;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationUpdate;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;
import berlin.mfn.naturblick.ui.shared.BottomSheetView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import java.text.NumberFormat;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentObservationViewBindingImpl extends FragmentObservationViewBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are used. Slot 1, a CoordinatorLayout, holds the info section at slot 6.
        // Slot 2, a LinearLayout, holds four property rows at slots 7 to 10, all built from the
        // same include layout.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_observation_info"},
            new int[] {6},
            new int[] {R.layout.fragment_observation_info});
        sIncludes.setIncludes(2, 
            new String[] {"include_observation_property", "include_observation_property", "include_observation_property", "include_observation_property"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.include_observation_property,
                R.layout.include_observation_property,
                R.layout.include_observation_property,
                R.layout.include_observation_property});
        // Views that are found by id only take slots 11 to 14, after the included slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(R.id.species_link, 12);
        sViewsWithIds.put(R.id.species, 13);
        sViewsWithIds.put(R.id.edit_button, 14);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final IncludeObservationPropertyBinding mboundView21;
    /**
     * The rows for behaviour (mboundView22) and details (mboundView23), together with the quantity
     * row mboundView21, exist only in this class; locationLink is the only property row the base
     * class exposes.
     */
    public final IncludeObservationPropertyBinding mboundView22;
    public final IncludeObservationPropertyBinding mboundView23;

    public FragmentObservationViewBindingImpl(View root) {
        // The mapping step fills the array from the include table and the id table, and the
        // private constructor then casts each slot to its type.
        this(root, ViewDataBinding.mapBindings(root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentObservationViewBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (BottomSheetView) bindings[11]
            , (ImageView) bindings[5]
            , (ExtendedFloatingActionButton) bindings[14]
            , (FragmentObservationInfoBinding) bindings[6]
            , (IncludeObservationPropertyBinding) bindings[7]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[12]
            );
        this.chevron.setTag(null);
        if (this.include != null) {
            setContainedBinding(this.include);
        }
        if (this.locationLink != null) {
            setContainedBinding(this.locationLink);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView21 = (IncludeObservationPropertyBinding) bindings[8];
        if (this.mboundView21 != null) {
            setContainedBinding(this.mboundView21);
        }
        this.mboundView22 = (IncludeObservationPropertyBinding) bindings[9];
        if (this.mboundView22 != null) {
            setContainedBinding(this.mboundView22);
        }
        this.mboundView23 = (IncludeObservationPropertyBinding) bindings[10];
        if (this.mboundView23 != null) {
            setContainedBinding(this.mboundView23);
        }
        this.name.setTag(null);
        this.speciesImage.setTag(null);
        setRootTag(root);
        // Schedules the first bind; because this sets 0x20, the static captions are written too.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x20 alone. That bit lies in both the 0x31 and 0x38
                // masks, so every section recomputes, and each nested binding is invalidated as
                // well so it rebinds fully.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        locationLink.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding also counts, because executeBindings is what runs
        // their binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (locationLink.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        locationLink.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the registrations: 0 is the species LiveData, 1 the location row, 2
        // the info section and 3 the observation StateFlow. In every case only fieldId 0 marks a
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentObservationAndSpecies(fieldId);
            case 1 :
                // The location row and the info section set 0x2 and 0x4. These bits lie outside
                // the 0x39 mask, so they trigger no recomputation here, but they keep mDirtyFlags
                // non-zero until the next pass clears it.
                return onChangeLocationLink(fieldId);
            case 2 :
                return onChangeInclude(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelCurrentObservationAndSpecies(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLocationLink(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock that the change handlers use, so
            // changes arriving mid-pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservationViewModel model = mModel;
        boolean hasSpecies;
        boolean hasIndividuals;
        boolean hasCoordinates;
        String modelCurrentObservationStateFlowValueBehaviorState;
        int chevronVisibility;
        String modelCurrentObservationStateFlowValueDetailsState;
        Integer individualsState;
        String speciesAvatarUrl;
        Species species;
        ObservationUpdate modelCurrentObservationStateFlowValue;

        // 0x39 is the union of the species mask 0x31 and the observation mask 0x38, and both masks
        // include 0x10 and 0x20.
        if ((dirtyFlags & 0x39L) != 0) {
            long speciesDirty = dirtyFlags & 0x31L;
            if (speciesDirty != 0) {
                LiveData modelCurrentObservationAndSpecies;
                if (model != null) {
                    modelCurrentObservationAndSpecies = model.currentObservationAndSpecies;
                } else {
                    modelCurrentObservationAndSpecies = null;
                }
                // Registered again on each pass, so slot 0 always observes the LiveData of the
                // current model.
                updateLiveDataRegistration(0, modelCurrentObservationAndSpecies);
                FieldbookObservation modelCurrentObservationAndSpeciesValue;
                if (modelCurrentObservationAndSpecies != null) {
                    modelCurrentObservationAndSpeciesValue = (FieldbookObservation) modelCurrentObservationAndSpecies.getValue();
                } else {
                    modelCurrentObservationAndSpeciesValue = null;
                }
                if (modelCurrentObservationAndSpeciesValue != null) {
                    species = modelCurrentObservationAndSpeciesValue.species;
                } else {
                    species = null;
                }
                if (species != null) {
                    speciesAvatarUrl = species.getAvatarUrl();
                } else {
                    speciesAvatarUrl = null;
                }
                hasSpecies = species != null;
                if (speciesDirty != 0) {
                    // A species sets 0x2000 and 0x80, and no species sets 0x1000 and 0x40. Only
                    // 0x2000 is read later, to decide whether getNameWithFallback is called.
                    dirtyFlags |= hasSpecies ? 0x2080L : 0x1040L;
                }
                chevronVisibility = hasSpecies ? View.VISIBLE : View.GONE;
            } else {
                species = null;
                speciesAvatarUrl = null;
                chevronVisibility = View.VISIBLE;
                hasSpecies = false;
            }

            long observationDirty = dirtyFlags & 0x38L;
            if (observationDirty != 0) {
                StateFlow modelCurrentObservation;
                if (model != null) {
                    modelCurrentObservation = model.currentObservation;
                } else {
                    modelCurrentObservation = null;
                }
                // The flag is true only around the registration call, and the finally block resets
                // it even if registration throws.
                mInStateFlowRegisterObserver = true;
                try {
                    // Registers the StateFlow in slot 3, whose emissions set bit 0x8 through
                    // onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelCurrentObservation);
                } finally {
                    mInStateFlowRegisterObserver = false;
                }
                if (modelCurrentObservation != null) {
                    modelCurrentObservationStateFlowValue = (ObservationUpdate) modelCurrentObservation.getValue();
                } else {
                    modelCurrentObservationStateFlowValue = null;
                }
                Coordinates modelCurrentObservationStateFlowValueCoordinatesState;
                if (modelCurrentObservationStateFlowValue != null) {
                    individualsState = modelCurrentObservationStateFlowValue.individualsState;
                    modelCurrentObservationStateFlowValueDetailsState = modelCurrentObservationStateFlowValue.detailsState;
                    modelCurrentObservationStateFlowValueBehaviorState = modelCurrentObservationStateFlowValue.behaviorState;
                    modelCurrentObservationStateFlowValueCoordinatesState = modelCurrentObservationStateFlowValue.coordinatesState;
                } else {
                    modelCurrentObservationStateFlowValueCoordinatesState = null;
                    individualsState = null;
                    modelCurrentObservationStateFlowValueDetailsState = null;
                    modelCurrentObservationStateFlowValueBehaviorState = null;
                }
                hasIndividuals = individualsState != null;
                hasCoordinates = modelCurrentObservationStateFlowValueCoordinatesState != null;
                // Each check sets one of two derived bits: 0x800 when a count is present and 0x400
                // when it is absent. Of these, only 0x800 is read later.
                if (observationDirty != 0) {
                    if (hasIndividuals) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x8000 requests the formatted location text
                if ((dirtyFlags & 0x38L) != 0) {
                    // Only 0x8000 is read later from these four bits; a missing location instead
                    // gets its fallback text below.
                    dirtyFlags |= hasCoordinates ? 0x8200L : 0x4100L;
                }
            } else {
                hasCoordinates = false;
                individualsState = null;
                modelCurrentObservationStateFlowValueDetailsState = null;
                hasIndividuals = false;
                modelCurrentObservationStateFlowValueBehaviorState = null;
                modelCurrentObservationStateFlowValue = null;
            }
        } else {
            hasCoordinates = false;
            modelCurrentObservationStateFlowValue = null;
            species = null;
            speciesAvatarUrl = null;
            individualsState = null;
            modelCurrentObservationStateFlowValueDetailsState = null;
            hasSpecies = false;
            hasIndividuals = false;
            modelCurrentObservationStateFlowValueBehaviorState = null;
            chevronVisibility = View.VISIBLE;
        }

        String locationText;
        if ((dirtyFlags & 0x8000L) != 0) {
            String locationLon;
            String locationLat;
            if (modelCurrentObservationStateFlowValue != null) {
                Coordinates coordinatesState = modelCurrentObservationStateFlowValue.coordinatesState;
                // Both coordinates use the default locale's number format, which keeps at most
                // three fraction digits, so lat 52.520008 becomes "52.52" in an English locale and
                // "52,52" in a German one. Latitude is passed first to location_text.
                locationLon = coordinatesState != null ? NumberFormat.getNumberInstance().format(coordinatesState.lon) : null;
                Coordinates coordinatesState1 = modelCurrentObservationStateFlowValue.coordinatesState;
                locationLat = coordinatesState1 != null ? NumberFormat.getNumberInstance().format(coordinatesState1.lat) : null;
            } else {
                locationLat = null;
                locationLon = null;
            }
            locationText = mRoot.getResources().getString(R.string.location_text, locationLat, locationLon);
        } else {
            locationText = null;
        }

        String speciesName = (dirtyFlags & 0x2000L) != 0 && species != null ? species.getNameWithFallback() : null;
        // Example: individualsState 4 sets 0x800 and gives "4". A null count sets 0x400, and the
        // text below falls back to "1".
        String individualsText = (dirtyFlags & 0x800L) != 0 && individualsState != null ? individualsState.toString() : null;
        long observationDirty = dirtyFlags & 0x38L;
        // Fallbacks are applied only when observation data was recomputed; otherwise both texts
        // are null and are never written.
        if (observationDirty != 0) {
            if (!hasIndividuals) {
                individualsText = "1";
            }
            if (!hasCoordinates) {
                // Without coordinates, the no_location string replaces the formatted text, and the
                // location row also gets no chevron.
                locationText = mRoot.getResources().getString(R.string.no_location);
            }
        } else {
            locationText = null;
            individualsText = null;
        }
        long speciesDirty = dirtyFlags & 0x31L;
        if (speciesDirty != 0) {
            if (!hasSpecies) {
                speciesName = name.getResources().getString(R.string.no_species_selected);
            }
        } else {
            speciesName = null;
        }

        // The species row is written only when its inputs were recomputed. The avatar goes through
        // the imageUrlThumbnailBinding helper, which receives null when there is no species.
        if (speciesDirty != 0) {
            this.chevron.setVisibility(chevronVisibility);
            TextViewBindingAdapter.setText(this.name, speciesName);
            ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, speciesAvatarUrl);
        }
        // Captions and icons are fixed, so they are written only on a full invalidation (0x20).
        // The quantity, behaviour and details rows never show a chevron.
        if ((dirtyFlags & 0x20L) != 0) {
            this.locationLink.setCaption(mRoot.getResources().getString(R.string.location));
            this.locationLink.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_place_24px));
            this.mboundView21.setCaption(mRoot.getResources().getString(R.string.quantity));
            this.mboundView21.setChevron(false);
            this.mboundView21.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_amount));
            this.mboundView22.setCaption(mRoot.getResources().getString(R.string.observation));
            this.mboundView22.setChevron(false);
            this.mboundView22.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_place_24px));
            this.mboundView23.setCaption(mRoot.getResources().getString(R.string.details));
            this.mboundView23.setChevron(false);
            this.mboundView23.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_details));
        }
        if (observationDirty != 0) {
            this.locationLink.setChevron(hasCoordinates);
            this.locationLink.setText(locationText);
            this.mboundView21.setText(individualsText);
            this.mboundView22.setText(modelCurrentObservationStateFlowValueBehaviorState);
            this.mboundView23.setText(modelCurrentObservationStateFlowValueDetailsState);
        }
        // Nested bindings run last, so the captions, texts and model set above take effect in this
        // same pass.
        include.executeBindingsInternal();
        locationLink.executeBindingsInternal();
        mboundView21.executeBindingsInternal();
        mboundView22.executeBindingsInternal();
        mboundView23.executeBindingsInternal();
    }
}
