/*
 * Binds the accessibility screen in the same way as the about screen: autoLink is applied to one
 * text view, and the feedback button is kept by id. invalidateAll sets the single flag bit 1 and
 * requests a rebind. executeBindings swaps the flags for 0 under the object's lock and applies
 * autoLink when that bit was present.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.TextBindingsKt;

public final class FragmentAccessibilityBindingImpl extends FragmentAccessibilityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor resets the flags to 1.
     */
    public long mDirtyFlags = -1;
    public final MaterialTextView mboundView1;

    static {
        sViewsWithIds.put(R.id.feedback_email, 2);
    }

    public FragmentAccessibilityBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed over here.
    private FragmentAccessibilityBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // With nothing observed, a dirty flag can only come from invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            TextBindingsKt.autoLink(this.mboundView1);
        }
    }
}
