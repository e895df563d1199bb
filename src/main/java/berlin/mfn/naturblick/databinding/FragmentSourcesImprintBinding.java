/*
 * Holds the sources and imprint screen's RecyclerView and declares zero observed fields to
 * ViewDataBinding.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSourcesImprintBinding extends ViewDataBinding {
    public final RecyclerView rvSources;

    public FragmentSourcesImprintBinding(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.rvSources = recyclerView;
    }
}
