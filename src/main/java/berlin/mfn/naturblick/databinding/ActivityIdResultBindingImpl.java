/*
 * Concrete binding for the identification-result layout. It works like the default activity
 * binding: six mapped slots, the app bar as the single contained binding, and dirty bits where 2
 * means a full invalidation and 1 means a change reported by the app bar. executeBindings only
 * clears the flags and forwards to the app bar, because the other views carry no bound values.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import berlin.mfn.naturblick.ui.shared.BottomSheetView;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class ActivityIdResultBindingImpl extends ActivityIdResultBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root ConstraintLayout and 1 is the app bar included into it. Slots 2
        // to 5 come from the id map below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.bottom_sheet, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }

    public ActivityIdResultBindingImpl(View root) {
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityIdResultBindingImpl(View root, Object[] bindings) {
        // The superclass order is app bar, bottom sheet, image, root view, which is not slot
        // order, so each argument is taken from the slot its id was mapped to.
        super(null, root, (AppBarNormalBinding) bindings[1], (BottomSheetView) bindings[4],
                (ImageView) bindings[3], (CoordinatorLayout) bindings[2]);
        if (appBar != null) {
            setContainedBinding(appBar);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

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
            // Local field 0 is the app bar. Only fieldId 0 from it marks this binding dirty, by
            // setting bit 1. Every other combination returns false.
            if (localFieldId != 0) {
                return false;
            } else {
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

        if (appBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is set only here, so a nonzero flag after construction comes either from
            // this call or from onFieldChange's bit 1.
            this.mDirtyFlags= 2L;
        }

        appBar.invalidateAll();

        requestRebind();
    }

}
