/*
 * Holds the four views of one identification result row and the result it shows. setIdResult
 * stores the result and schedules a full rebind, which the subclass uses to fill in the name,
 * score and image.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.ui.idresult.IdResultWithSpecies;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentIdResultItemBinding extends ViewDataBinding {
    public final MaterialTextView name;
    public final MaterialTextView score;
    public final ImageView speciesImage;
    public final ConstraintLayout speciesLink;

    public IdResultWithSpecies mIdResult;

    public FragmentIdResultItemBinding(Object _bindingComponent, View _root, MaterialTextView name, MaterialTextView score, ImageView speciesImage, ConstraintLayout speciesLink) {
        super(0, _root, _bindingComponent);
        this.name = name;
        this.score = score;
        this.speciesImage = speciesImage;
        this.speciesLink = speciesLink;
    }

    /**
     * Any call, including one with null, marks everything dirty.
     */
    public void setIdResult(IdResultWithSpecies idResult) {
        mIdResult = idResult;
        invalidateAll();
    }
}
