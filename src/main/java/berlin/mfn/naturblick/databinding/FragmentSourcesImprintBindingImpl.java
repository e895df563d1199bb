/*
 * Binds the sources and imprint layout, which has no binding expressions: it only finds the
 * RecyclerView by id, marks itself dirty once and clears that flag when executed.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentSourcesImprintBindingImpl extends FragmentSourcesImprintBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // rv_sources has no tag, so its id places it in slot 1 of the two-slot bindings array;
        // slot 0 is the ConstraintLayout root.
        sparseIntArray.put(R.id.rv_sources, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, as there is no model to refresh.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentSourcesImprintBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds));
    }

    private FragmentSourcesImprintBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so a change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no view values to set.
            this.mDirtyFlags = 0;
        }
    }
}
