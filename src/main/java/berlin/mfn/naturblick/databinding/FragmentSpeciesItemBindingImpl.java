/*
 * Fills one species list row from mSpecies. executeBindings builds the display name with a sex
 * symbol and chooses between the female image and the avatar. It picks the German or English
 * synonym and hides the synonym and scientific name views when their source is missing. Every view
 * is found by tag, since no id map is passed to mapBindings.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.room.SpeciesWithGenus;

import com.google.android.material.textview.MaterialTextView;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import berlin.mfn.naturblick.utils.LanguageKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentSpeciesItemBindingImpl extends FragmentSpeciesItemBinding {
    public long mDirtyFlags = -1L;

    public FragmentSpeciesItemBindingImpl(View root) {
        // Five tagged slots: 0 the ConstraintLayout root, 1 the image, 2 the name, 3 the
        // scientific name and 4 the synonym.
        this(root, ViewDataBinding.mapBindings(root, 5, null, null));
    }

    private FragmentSpeciesItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.sciname.setTag(null);
        this.speciesImage.setTag(null);
        this.synonym.setTag(null);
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
            // Bit 4 is inside the mask 6 tested in executeBindings, together with bit 2.
            this.mDirtyFlags = 4;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpeciesWithGenus item = this.mSpecies;
        int sciVisibility = View.VISIBLE;
        String synonymText = null;
        String displayName = null;
        long speciesDirty = dirtyFlags & 6;
        String imageUrl;
        String sciname;
        int synonymVisibility;
        if (speciesDirty != 0) {
            String nameText;
            Species species;
            if (item != null) {
                // A non-null item must carry a non-null species, as it is dereferenced here
                // without a check.
                String nameWithFallback = item.species.getNameWithFallback();
                Boolean female = item.female;
                // female true appends " ♀", false appends " ♂" and null appends nothing; a name N
                // with female false becomes "N ♂".
                nameText = nameWithFallback.concat(
                        female != null ? female.booleanValue() ? " \u2640" : " \u2642" : "");
                species = item.species;
                String femaleImageUrl = species.femaleImageUrl;
                // The female image path becomes a full URL here; the checks below decide whether
                // it is kept.
                if (femaleImageUrl != null) {
                    imageUrl = "https://species-media.example/".concat(femaleImageUrl);
                } else {
                    imageUrl = null;
                }
                // The female image is only used for female entries that have one
                Boolean isFemale = item.female;
                // For example, an entry with female null, or female true but no female image,
                // shows the avatar.
                if (isFemale == null || !isFemale || imageUrl == null) {
                    imageUrl = species.getAvatarUrl();
                }
            } else {
                nameText = null;
                species = null;
                imageUrl = null;
            }
            String name;
            if (species != null) {
                // The synonym follows the app language; a null synonym hides the synonym view.
                synonymText = LanguageKt.isGerman() ? species.gersynonym : species.engsynonym;
                sciname = species.sciname;
                name = species.getName();
            } else {
                sciname = null;
                name = null;
            }
            boolean hasSynonym = synonymText != null;
            boolean hasName = name != null;
            if (speciesDirty != 0) {
                dirtyFlags |= hasSynonym ? 64 : 32;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasName ? 16 : 8;
            }
            synonymVisibility = hasSynonym ? View.VISIBLE : View.GONE;
            if (!hasName) {
                sciVisibility = View.GONE;
            }
            displayName = nameText;
        } else {
            sciname = null;
            imageUrl = null;
            // On a clean pass these values go unused, because the views are not written.
            synonymVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.name, displayName);
            TextViewBindingAdapter.setText(this.sciname, sciname);
            this.sciname.setVisibility(sciVisibility);
            ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, imageUrl);
            TextViewBindingAdapter.setText(this.synonym, synonymText);
            this.synonym.setVisibility(synonymVisibility);
        }
    }
}
