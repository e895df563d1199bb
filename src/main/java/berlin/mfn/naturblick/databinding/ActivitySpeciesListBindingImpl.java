/*
 * Concrete binding for the species list activity layout. It maps the view tree into slots once,
 * links the included app bar binding as a child and tracks pending work in a dirty-flag word
 * guarded by the instance lock. Invalidation, pending checks and execution all pass on to the app
 * bar binding.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class ActivitySpeciesListBindingImpl extends ActivitySpeciesListBinding
 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer layout, 1 a LinearLayout, 2 the included app bar, and 3 and
        // 4 the two views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The app_bar_normal layout is included inside slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_normal"},
            new int[] {2},
            new int[] {R.layout.app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
    }

    public ActivitySpeciesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpeciesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarNormalBinding) bindings[2]
            , (DrawerLayout) bindings[0]
            );
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.drawerLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, and the app bar is invalidated as well so both rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all of the app bar's properties sets bit 0 and returns true; other field ids are
     * ignored.
     */
    private boolean onChangeAppBar(AppBarNormalBinding AppBar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions here depend on the flags, so they are only cleared before the app bar
            // runs its own bindings.
            mDirtyFlags = 0;
        }
        appBar.executeBindingsInternal();
    }
    // bit 0: appBar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
