package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.FullSimilarSpecies;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a similar-species card. mSimilar is the only variable.
 */
public abstract class FragmentSpeciesCardBinding extends ViewDataBinding {
    public FullSimilarSpecies mSimilar;
    public final MaterialTextView difference;
    public final MaterialTextView name;
    public final MaterialTextView sciname;
    public final ConstraintLayout speciesCardView;
    public final ImageView speciesImage;

    /**
     * Views are passed in the order difference, name, sciname, card, image, and the subclass
     * constructor relies on that order.
     */
    public FragmentSpeciesCardBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout, ImageView imageView) {
        super(0, view, obj);
        this.difference = materialTextView;
        this.name = materialTextView2;
        this.sciname = materialTextView3;
        this.speciesCardView = constraintLayout;
        this.speciesImage = imageView;
    }
}
