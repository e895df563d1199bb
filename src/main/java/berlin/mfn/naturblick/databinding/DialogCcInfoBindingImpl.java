/*
 * Binding for the CC info dialog, a ConstraintLayout root with one text view found by id. No
 * values are bound, so the dirty flags only track whether a rebind is still outstanding:
 * invalidateAll writes 1, executeBindings resets them to 0, and hasPendingBindings reports whether
 * they are nonzero.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class DialogCcInfoBindingImpl extends DialogCcInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_info_text, 1);
    }

    public long mDirtyFlags = -1L;

    public DialogCcInfoBindingImpl(View root) {
        // Two slots: 0 is the root and 1 is cc_info_text, reached through the id map.
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private DialogCcInfoBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no bound expressions, so the flags are cleared without being checked.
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
