/*
 * Concrete binding for the default activity layout. The constructor maps the view tree into a
 * three-slot array, registers the included app bar as a contained binding and invalidates itself.
 * executeBindings has nothing of its own to bind: it clears the dirty flags and forwards to the
 * app bar. Dirty state is a bit set read and written under the instance lock. invalidateAll writes
 * 2, and a change reported by the app bar adds 1.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class ActivityDefaultBindingImpl extends ActivityDefaultBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The field initializer runs after super() returns, so this is -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot count 3 matches the mapBindings call below. Slot 0 is the root LinearLayout,
        // slot 1 is the app_bar_normal include of slot 0, and slot 2 is the nav host found by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public ActivityDefaultBindingImpl(View root) {
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDefaultBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppBarNormalBinding) bindings[1]);
        if (appBar != null) {
            setContainedBinding(appBar);
        }

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // This runs last, after the app bar and the root tag are in place, so the app bar's
        // invalidateAll inside it has a binding to act on.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags=0L;
        }

        appBar.executeBindingsInternal();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId,
            final Object object) {
            // Only local field 0, the app bar, is tracked. For example, onFieldChange(0, 0, x)
            // sets bit 1 and returns true, while onFieldChange(0, 5, x) leaves the flags unchanged
            // and returns false.
            if (localFieldId != 0) {
                return false;
            } else {
                final AppBarNormalBinding appBar = (AppBarNormalBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1l; };
                    return true;
                }
            }
            return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
        }

        // Pending work in the included app bar counts as pending here too, even when this
        // binding's own flags are 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags= 2L;
        }

        appBar.invalidateAll();

        requestRebind();
    }

}
