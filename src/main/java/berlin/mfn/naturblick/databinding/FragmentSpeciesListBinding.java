/*
 * Holds the species list screen's RecyclerView and declares zero observed fields to
 * ViewDataBinding.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSpeciesListBinding extends ViewDataBinding {
    public final RecyclerView rvSpeciesList;

    public FragmentSpeciesListBinding(Object bindingComponent, View root, RecyclerView rvSpeciesList) {
        super(0, root, bindingComponent);
        this.rvSpeciesList = rvSpeciesList;
    }
}
