/*
 * Holds references to the twelve views of the identification result screen that callers use
 * directly, plus the view model whose values the subclass binds into the layout.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.ui.idresult.IdResultListLayout;
import berlin.mfn.naturblick.ui.idresult.IdResultViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentIdResultBinding extends ViewDataBinding {
    public final ConstraintLayout discard;
    public final MaterialTextView discardName;
    public final IdResultListLayout idResultListLayout;
    public final ConstraintLayout imageCropAgain;
    public final CircularProgressIndicator loading;
    public final MaterialTextView name;
    public final LinearLayout noResult;
    public final LinearLayout result;
    public final ConstraintLayout saveAsUnknown;
    public final ConstraintLayout selectSpecies;
    public final MaterialTextView selectSpeciesName;
    public final ConstraintLayout speciesLink;

    /**
     * Read only when executeBindings runs, so a new model takes effect on the next pass rather
     * than at once.
     */
    public IdResultViewModel mModel;

    /**
     * Only stores the views it is given; mapping them from the layout is done by the subclass
     * constructor.
     */
    public FragmentIdResultBinding(Object _bindingComponent, View _root, ConstraintLayout discard, MaterialTextView discardName, IdResultListLayout idResultListLayout, ConstraintLayout imageCropAgain, CircularProgressIndicator loading, MaterialTextView name, LinearLayout noResult, LinearLayout result, ConstraintLayout saveAsUnknown, ConstraintLayout selectSpecies, MaterialTextView selectSpeciesName, ConstraintLayout speciesLink) {
        super(0, _root, _bindingComponent);
        this.discard = discard;
        this.discardName = discardName;
        this.idResultListLayout = idResultListLayout;
        this.imageCropAgain = imageCropAgain;
        this.loading = loading;
        this.name = name;
        this.noResult = noResult;
        this.result = result;
        this.saveAsUnknown = saveAsUnknown;
        this.selectSpecies = selectSpecies;
        this.selectSpeciesName = selectSpeciesName;
        this.speciesLink = speciesLink;
    }

    /**
     * Does not compare with the previous model. Every call, even with the same model, schedules a
     * full rebind through invalidateAll.
     */
    public void setModel(IdResultViewModel model) {
        mModel = model;
        invalidateAll();
    }
}
