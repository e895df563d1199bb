/*
 * Binds one FieldbookObservation to a row made of a root ConstraintLayout, two text views and an
 * image. setObservation or invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, fills the name view with the formatted created
 * time, and fills sciname with either nameOrSciname or the no_species_selected string, depending
 * on whether a species is set. It also hands the thumbnail request to the Glide image binding
 * adapter. All field reads tolerate a null observation.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import berlin.mfn.naturblick.backend.ThumbnailRequest;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentFieldbookItemBindingImpl extends FragmentFieldbookItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFieldbookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 4 views: index 0 is the root layout, 1 the image, 2 sciname and 3
        // name, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFieldbookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and bound views once mapBindings has resolved them.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sciname.setTag(null);
        this.speciesImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills every view even
        // before an observation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone falls inside the
                // 0x3 mask that rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14, the observation, is accepted; for any other id this returns false so the
        // caller knows the variable was not taken.
        boolean variableSet = true;
            // 14: observation
            if (14 == variableId) {
                setObservation((FieldbookObservation) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setObservation(@Nullable FieldbookObservation Observation) {
        this.mObservation = Observation;
        synchronized(this) {
            // Sets bit 0x1; executeBindings later treats it like 0x2 and refreshes all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing but setObservation or invalidateAll
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setObservation that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String speciesText = null;
        String createdText = null;
        Species observationSpecies = null;
        String observationSpeciesName = null;
        ThumbnailRequest observationThumbnailRequest = null;
        boolean observationSpeciesNotNull = false;
        FieldbookObservation observation = mObservation;

        if ((dirtyFlags & 0x3L) != 0) {



                // read observation.species
                observationSpecies = (observation != null) ? observation.getSpecies() : null;
                // read FORMAT.format(observation.created)
                createdText = (observation != null) ? FieldbookObservation.FORMAT.format(observation.getCreated()) : null;
                // read observation.thumbnailRequest
                observationThumbnailRequest = (observation != null) ? observation.getThumbnailRequest() : null;


                // read observation.species != null
                observationSpeciesNotNull = (observationSpecies) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // The species bits live only in the local copy. With a species set, 0x8 is added
                // and nameOrSciname is read. With a null observation or species, 0x4 is added and
                // sciname gets the no_species_selected string.
                if(observationSpeciesNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read observation.nameOrSciname
                observationSpeciesName = (observation != null) ? observation.getNameOrSciname() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a null observation gives null created text, null image request and the
                // no_species_selected text.
                speciesText = ((observationSpeciesNotNull) ?(observationSpeciesName):(sciname.getResources().getString(R.string.no_species_selected)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, createdText);
            TextViewBindingAdapter.setText(this.sciname, speciesText);
            ImageUrlBindingKt.glideImageUrlThumbnailBinding(this.speciesImage, observationThumbnailRequest);
        }
    }
    // 0x1: observation, 0x2: invalidate all, 0x4: observation.species == null, 0x8: observation.species != null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
