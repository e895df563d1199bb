/*
 * Fills a similar-species card from mSimilar. executeBindings reads the species and its
 * differences text and writes the display name, scientific name and differences. It hides the
 * scientific name when there is no common name and hands the avatar URL to the thumbnail loader.
 * The View constructor maps the layout into six slots, clears the tags and calls invalidateAll, so
 * the first pass writes everything.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.FullSimilarSpecies;
import berlin.mfn.naturblick.room.Species;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentSpeciesCardBindingImpl extends FragmentSpeciesCardBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, but the View constructor's invalidateAll sets bit 2; bit 1 is the other bit in
     * the mask 3 tested in executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The name barrier has no tag, so it is located by id in slot 5 and is not otherwise used
        // by the binding.
        sparseIntArray.put(R.id.name_barrier, 5);
    }

    /**
     * Passes already-found views to the base without clearing tags or scheduling a bind; those
     * steps belong to the View constructor below.
     */
    public FragmentSpeciesCardBindingImpl(Object bindingComponent, View root, MaterialTextView difference, MaterialTextView name, MaterialTextView sciname, ConstraintLayout speciesCardView, ImageView speciesImage) {
        super(bindingComponent, root, difference, name, sciname, speciesCardView, speciesImage);
    }

    public FragmentSpeciesCardBindingImpl(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    // Slot 0 is the card, 1 to 4 the tagged image, scientific name, name and difference.
    private FragmentSpeciesCardBindingImpl(View root, Object[] bindings) {
        this(null, root, (MaterialTextView) bindings[4], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        speciesCardView.setTag(null);
        speciesImage.setTag(null);
        sciname.setTag(null);
        name.setTag(null);
        difference.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String diff = null;
        String thumbnailUrl;
        String nameWithFallback;
        String sciname;
        // Visible unless the species has no common name; only used on a dirty pass.
        int sciVisibility = View.VISIBLE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FullSimilarSpecies similar = this.mSimilar;
        // Nonzero when bit 1 or bit 2 is set; for example, right after invalidateAll dirtyFlags is
        // 2, and 2 & 3 = 2.
        long similarDirty = 3 & dirtyFlags;
        if (similarDirty != 0) {
            Species species;
            String differences;
            // A null card or species leaves every text and the image URL null; hasName is then
            // false, so the scientific name view is hidden too.
            if (similar != null) {
                species = similar.species;
                differences = similar.differences;
            } else {
                differences = null;
                species = null;
            }
            String name = null;
            if (species != null) {
                thumbnailUrl = species.getAvatarUrl();
                name = species.getName();
                sciname = species.sciname;
                nameWithFallback = species.getNameWithFallback();
            } else {
                thumbnailUrl = null;
                nameWithFallback = null;
                sciname = null;
            }
            // Without a common name the fallback already shows the scientific name
            boolean hasName = name != null;
            if (similarDirty != 0) {
                dirtyFlags |= hasName ? 8 : 4;
            }
            // The scientific name is hidden exactly when there is no common name.
            if (!hasName) {
                sciVisibility = View.GONE;
            }
            diff = differences;
        } else {
            thumbnailUrl = null;
            nameWithFallback = null;
            sciname = null;
        }
        // All five view updates run together; on a clean pass the card keeps what it shows.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.difference, diff);
            TextViewBindingAdapter.setText(this.name, nameWithFallback);
            TextViewBindingAdapter.setText(this.sciname, sciname);
            this.sciname.setVisibility(sciVisibility);
            ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, thumbnailUrl);
        }
    }
}
