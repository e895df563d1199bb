/*
 * Binds the portrait fragment's layout: the constructor maps the root into three slots, hands the
 * scroll view and the floating action button to the base class, and requests a first pass.
 * invalidateAll sets bit 0x1, hasPendingBindings reports true while any bit is set, and
 * executeBindings clears the flags. No field is observed, so onFieldChange returns false.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentPortraitBindingImpl extends FragmentPortraitBinding  {

    /**
     * Gives each view id its slot in the array from mapBindings: slot 1 is read as the ScrollView,
     * slot 2 as the button, and slot 0 as the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_content, 1);
        sViewsWithIds.put(R.id.create_observation_action, 2);
    }

    public FragmentPortraitBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }
    private FragmentPortraitBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ExtendedFloatingActionButton) bindings[2]
            , (ScrollView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before executeIncludes runs, so an invalidation
        // arriving during that call sets a bit that stays for the next pass.
        executeIncludes();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
