/*
 * Binding for the CC-BY dialog: a LinearLayout root holding one text input found by id. It binds
 * nothing. invalidateAll sets the flags to 1, executeBindings resets them to 0, and
 * hasPendingBindings is true only in between. Text typed into the field is not read back by this
 * class.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class DialogCcbyBindingImpl extends DialogCcbyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_cc_by, 1);
    }

    public long mDirtyFlags = -1L;

    public DialogCcbyBindingImpl(View root) {
        // Two slots: 0 is the root layout and 1 is edit_cc_by, taken from the id map.
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private DialogCcbyBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags=0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId,
            final Object object) {
            // With a local field count of 0 there is no observed field, so every call returns
            // false.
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
