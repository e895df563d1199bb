/*
 * Exposes the views of a similar-species card and the FullSimilarSpecies it shows.
 * FragmentSpeciesCardBindingImpl reads mSimilar in executeBindings to fill the name, scientific
 * name, difference text and image.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.FullSimilarSpecies;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSpeciesCardBinding extends ViewDataBinding {
    /**
     * Read on each bind pass; when null, the card's texts and image are cleared.
     */
    public FullSimilarSpecies mSimilar;
    public final MaterialTextView difference;
    public final MaterialTextView name;
    public final MaterialTextView sciname;
    public final ConstraintLayout speciesCardView;
    public final ImageView speciesImage;

    public FragmentSpeciesCardBinding(Object bindingComponent, View root, MaterialTextView difference, MaterialTextView name, MaterialTextView sciname, ConstraintLayout speciesCardView, ImageView speciesImage) {
        super(0, root, bindingComponent);
        this.difference = difference;
        this.name = name;
        this.sciname = sciname;
        this.speciesCardView = speciesCardView;
        this.speciesImage = speciesImage;
    }
}
