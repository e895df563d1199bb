/*
 * Binds one observation to the info section: the date, the display name, the scientific name with
 * its visibility and accessibility text, and a thumbnail loaded with Glide. Each change is
 * recorded as a bit in mDirtyFlags: 0x1 when the observed LiveData emits, 0x2 when a model is set,
 * and 0x4 on a full invalidation. setModel and invalidateAll only mark bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, registers the LiveData observer
 * again, derives the texts and writes them to the views.
 */
package berlin.mfn.naturblick.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import berlin.mfn.naturblick.backend.ThumbnailRequest;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentObservationInfoBindingImpl extends FragmentObservationInfoBinding  {

    /**
     * Maps the ids of views that have no bound expression to their slots 5 to 7 in the bindings
     * array, so the constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_fullscreen, 5);
        sViewsWithIds.put(R.id.button_toggle_play, 6);
        sViewsWithIds.put(R.id.progress_download_media, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentObservationInfoBindingImpl(View root) {
        // Eight slots are used: slot 0 is the root ConstraintLayout, slots 1 to 4 are the bound
        // image and text views, and slots 5 to 7 are the id-only views above.
        this(root, ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds));
    }

    private FragmentObservationInfoBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ProgressBar) bindings[7]
            , (MaterialTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.datetime.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.sciname.setTag(null);
        this.speciesImage.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. After a full invalidation only
                // 0x4 is needed, because that bit alone makes every check against 0x7 pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ObservationViewModel Model) {
        // The field is written before the 0x2 bit is set, so a bind started by requestRebind sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the observation LiveData, is registered here, and fieldId 0 is a change of
        // its value. Setting 0x1 and returning true reports the change as one this binding must
        // act on.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setters use. A change that
            // arrives during the bind therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservationViewModel model = mModel;
        ThumbnailRequest modelCurrentObservationAndSpeciesGetThumbnailRequest;
        String datetimeText;
        String scinameDescription;
        int sciNameVisibility;
        String modelCurrentObservationAndSpeciesSpeciesSciname;
        FieldbookObservation modelCurrentObservationAndSpeciesValue;
        boolean hasSpecies;

        // All three input bits lie in 0x7, so any pending change recomputes every view.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData modelCurrentObservationAndSpecies;
            if (model != null) {
                modelCurrentObservationAndSpecies = model.currentObservationAndSpecies;
            } else {
                modelCurrentObservationAndSpecies = null;
            }
            // Registered again on each pass, so slot 0 always observes the LiveData that the
            // current model holds.
            updateLiveDataRegistration(0, modelCurrentObservationAndSpecies);
            if (modelCurrentObservationAndSpecies != null) {
                modelCurrentObservationAndSpeciesValue = (FieldbookObservation) modelCurrentObservationAndSpecies.getValue();
            } else {
                modelCurrentObservationAndSpeciesValue = null;
            }

            String modelCurrentObservationAndSpeciesName;
            Species modelCurrentObservationAndSpeciesSpecies;
            if (modelCurrentObservationAndSpeciesValue != null) {
                modelCurrentObservationAndSpeciesGetThumbnailRequest = modelCurrentObservationAndSpeciesValue.getThumbnailRequest();
                datetimeText = FieldbookObservation.FORMAT.format(modelCurrentObservationAndSpeciesValue.created);
                modelCurrentObservationAndSpeciesName = modelCurrentObservationAndSpeciesValue.name;
                modelCurrentObservationAndSpeciesSpecies = modelCurrentObservationAndSpeciesValue.species;
            } else {
                modelCurrentObservationAndSpeciesSpecies = null;
                modelCurrentObservationAndSpeciesGetThumbnailRequest = null;
                datetimeText = null;
                modelCurrentObservationAndSpeciesName = null;
            }

            // Each check sets one of two derived bits: 0x40 when a name is present and 0x20 when
            // it is absent. Of all the derived bits, only 0x10 is read later.
            boolean hasName = modelCurrentObservationAndSpeciesName != null;
            hasSpecies = modelCurrentObservationAndSpeciesSpecies != null;
            if((dirtyFlags & 0x7L) != 0) {
                if(hasName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x10 marks a selected species, 0x8 none
            if((dirtyFlags & 0x7L) != 0) {
                if(hasSpecies) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if (modelCurrentObservationAndSpeciesSpecies != null) {
                modelCurrentObservationAndSpeciesSpeciesSciname = modelCurrentObservationAndSpeciesSpecies.sciname;
            } else {
                modelCurrentObservationAndSpeciesSpeciesSciname = null;
            }
            // the scientific name is only shown when the observation has its own name
            sciNameVisibility = hasName ? View.VISIBLE : View.GONE;
            // The scientific name is passed into the accessibility string even when it is null,
            // and the result becomes the content description of sciname.
            scinameDescription = sciname.getResources().getString(R.string.acc_scientific_name, modelCurrentObservationAndSpeciesSpeciesSciname);
        } else {
            // These are defaults for a pass with no bit of 0x7 set. They never reach the views,
            // because the apply block tests the same mask.
            sciNameVisibility = View.VISIBLE;
            scinameDescription = null;
            hasSpecies = false;
            modelCurrentObservationAndSpeciesSpeciesSciname = null;
            modelCurrentObservationAndSpeciesValue = null;
            modelCurrentObservationAndSpeciesGetThumbnailRequest = null;
            datetimeText = null;
        }

        // Example: when a species is present, 0x10 is set and the displayed text is nameOrSciname.
        // When there is no species, the text is replaced below by the no_species_selected string,
        // so name never receives null while a change is bound.
        String modelCurrentObservationAndSpeciesNameOrSciname = (dirtyFlags & 0x10L) != 0 && modelCurrentObservationAndSpeciesValue != null
                ? modelCurrentObservationAndSpeciesValue.nameOrSciname : null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (!hasSpecies) {
                modelCurrentObservationAndSpeciesNameOrSciname = name.getResources().getString(R.string.no_species_selected);
            }
        } else {
            modelCurrentObservationAndSpeciesNameOrSciname = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.datetime, datetimeText);
            TextViewBindingAdapter.setText(this.name, modelCurrentObservationAndSpeciesNameOrSciname);
            TextViewBindingAdapter.setText(this.sciname, modelCurrentObservationAndSpeciesSpeciesSciname);
            this.sciname.setVisibility(sciNameVisibility);
            ImageView speciesImage = this.speciesImage;
            // Glide is bound to the image view's context. Without a thumbnail request, the
            // placeholder itself is loaded, which replaces any image left from an earlier
            // observation.
            RequestManager manager = Glide.with(speciesImage.getContext());
            if (modelCurrentObservationAndSpeciesGetThumbnailRequest != null) {
                // A thumbnail shows the placeholder while it loads and is cropped to a circle; the
                // placeholder-only path is not cropped.
                manager.load(modelCurrentObservationAndSpeciesGetThumbnailRequest)
                        .placeholder(R.drawable.placeholder)
                        .circleCrop()
                        .into(speciesImage);
            } else {
                manager.load(Integer.valueOf(R.drawable.placeholder)).into(speciesImage);
            }
            if(ViewDataBinding.SDK_INT >= Build.VERSION_CODES.DONUT) {
                this.name.setContentDescription(modelCurrentObservationAndSpeciesNameOrSciname);
                this.sciname.setContentDescription(scinameDescription);
            }
        }
    }
}
