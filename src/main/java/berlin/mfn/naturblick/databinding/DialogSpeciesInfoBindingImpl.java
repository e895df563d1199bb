/*
 * Fills a species info dialog from two inputs, a hasAudio flag and a Species, and tracks what
 * needs refreshing in a word of dirty flags. The constructor maps the layout's views into slots,
 * keeps three text views and calls invalidateAll, which sets bit 4 and requests a rebind.
 * executeBindings then takes the flags and clears them under the object's lock. It sets the audio
 * button when mask 5 hits, and the text, visibility and image views when mask 6 hits. Nothing is
 * observed, so onFieldChange never marks anything dirty.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;


import berlin.mfn.naturblick.room.Species;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import berlin.mfn.naturblick.utils.LanguageKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class DialogSpeciesInfoBindingImpl extends DialogSpeciesInfoBinding {
    /**
     * Maps the layout ids that have no binding expression to their slots in the array that
     * mapBindings fills: the name and the two buttons land in slots 6 to 8, after the bound views
     * in 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 4.
     */
    public long mDirtyFlags = -1;
    public final MaterialTextView mboundView3;
    public final MaterialTextView mboundView4;
    public final MaterialTextView mboundView5;

    static {
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.button_species_portrait, 7);
        sViewsWithIds.put(R.id.button_select_species, 8);
    }

    public DialogSpeciesInfoBindingImpl(View root) {
        // Nine slots: the root scroll view and the five bound views take 0 to 5, and the three
        // views found only by id take 6 to 8.
        this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
    }

    // The views are mapped once and then handed over here.
    private DialogSpeciesInfoBindingImpl(View root, Object[] bindings) {
        // Hands slots 8, 7, 2 and 1 to the base class as typed views; a slot holding a view of
        // another type fails here with a ClassCastException.
        super(null, root, (MaterialButton) bindings[8], (MaterialButton) bindings[7], (FloatingActionButton) bindings[2], (ImageView) bindings[1]);
        // Clears the tags of the bound views now that the views are held in fields.
        this.buttonToggleAudio.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.speciesImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks used in executeBindings (5 and 6), so one call
            // refreshes the audio button and every species view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so there is never anything to mark dirty here.
        return false;
    }

    @Override
    public final void executeBindings() {
        String speciesSciname;
        String speciesSynonym;
        String speciesNameWithFallback;
        String speciesAvatarUrl;
        int hasAudioVisibility;
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a change flagged while the views are
        // being set is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean hasAudio = this.mHasAudio;
        Species species = this.mSpecies;
        // Without a species the synonym view stays hidden.
        int synonymVisibility = View.GONE;
        int nameVisibility = View.VISIBLE;
        // Example: flags 1 give 1 & 5 = 1 and 1 & 6 = 0, so only the audio button is set; flags 2
        // give 2 & 5 = 0 and 2 & 6 = 2, so only the species views are set.
        if ((5 & dirtyFlags) != 0) {
            if ((5 & dirtyFlags) != 0) {
                if (hasAudio) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (hasAudio) {
                hasAudioVisibility = View.VISIBLE;
            } else {
                hasAudioVisibility = View.GONE;
            }
        } else {
            hasAudioVisibility = View.VISIBLE;
        }
        if ((6 & dirtyFlags) != 0) {
            String speciesName;
            if (species != null) {
                speciesName = species.getName();
                // The synonym follows the language check: the German synonym when isGerman is
                // true, the English one otherwise.
                if (LanguageKt.isGerman()) {
                    speciesSynonym = species.gersynonym;
                } else {
                    speciesSynonym = species.engsynonym;
                }
                speciesSciname = species.sciname;
                speciesNameWithFallback = species.getNameWithFallback();
                speciesAvatarUrl = species.getAvatarUrl();
            } else {
                speciesName = null;
                speciesSynonym = null;
                speciesSciname = null;
                speciesNameWithFallback = null;
                speciesAvatarUrl = null;
            }
            boolean hasName = speciesName != null;
            boolean hasSynonym = speciesSynonym != null;
            if ((dirtyFlags & 6) != 0) {
                if (hasName) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (hasSynonym) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The visibility of the scientific-name view depends on getName, not on sciname, so a
            // species whose getName is null hides that view even when sciname is set.
            nameVisibility = hasName ? View.VISIBLE : View.GONE;
            if (hasSynonym) {
                synonymVisibility = View.VISIBLE;
            }
        } else {
            speciesSciname = null;
            speciesSynonym = null;
            speciesNameWithFallback = null;
            speciesAvatarUrl = null;
            synonymVisibility = View.VISIBLE;
        }
        if ((5 & dirtyFlags) != 0) {
            this.buttonToggleAudio.setVisibility(hasAudioVisibility);
        }
        // With a null species every text is set to null, the synonym view is hidden, and the image
        // binding receives a null URL.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, speciesSciname);
            this.mboundView3.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, speciesNameWithFallback);
            TextViewBindingAdapter.setText(this.mboundView5, speciesSynonym);
            this.mboundView5.setVisibility(synonymVisibility);
            ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, speciesAvatarUrl);
        }
    }
}
