/*
 * Binding for the app bar layout. It maps two slots, clears the root's tag, registers the root tag
 * and invalidates, but it binds no values. executeBindings just resets the dirty flags to 0, and
 * hasPendingBindings reports whether they are nonzero. Enclosing bindings call into it through
 * executeBindingsInternal, hasPendingBindings and invalidateAll.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class AppBarNormalBindingImpl extends AppBarNormalBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public long mDirtyFlags = -1L;

    public AppBarNormalBindingImpl(View root) {
        // The local field count is 0 and there is no binding component. Only slot 0 of the mapped
        // array is used. Slot 1 (the toolbar) is mapped but not kept.
        super(0, root, null);

        ((CoordinatorLayout)(mapBindings(root, 2, null, sViewsWithIds))[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is all a rebind does. This is what makes the
        // enclosing binding's hasPendingBindings go false once it has run.
        synchronized (this) {
            this.mDirtyFlags=0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId,
            final Object object) {
            return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags= 1L;
        }

        requestRebind();
    }

}
