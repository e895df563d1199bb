/*
 * Binds the sign-in layout by mapping nine slots: slots 4 to 8 are the controls passed to the base
 * class, and slots 1 to 3 are text views kept here. There is no model and no observed field, so
 * each pass after invalidateAll (bit 0x2) gives the same result. The login_standard string goes
 * into the first text view, and the other two are made visible.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentSignInBindingImpl extends FragmentSignInBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.sign_in_error, 6);
        sViewsWithIds.put(R.id.sign_in, 7);
        sViewsWithIds.put(R.id.forgot_password, 8);
    }
    /**
     * Slots 1 to 3, which have no entry in sViewsWithIds, filled in by executeBindings.
     */
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView3;

    public FragmentSignInBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextInputEditText) bindings[4]
            , (MaterialButton) bindings[8]
            , (TextInputEditText) bindings[5]
            , (MaterialButton) bindings[7]
            , (MaterialTextView) bindings[6]
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mboundView1AndroidStringLoginStandardMboundView1AndroidStringText = null;

        // Example: after invalidateAll the flags hold 0x2, and 0x2 & 0x3 is nonzero, so the string
        // is loaded and the three views are set. Once executeBindings has cleared the flags, a
        // pass with nothing dirty changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x14L;
                }
            // Read from mboundView1's own resources on each full pass rather than cached.
            mboundView1AndroidStringLoginStandardMboundView1AndroidStringText = mboundView1.getResources().getString(R.string.login_standard);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringLoginStandardMboundView1AndroidStringText);
            // This class only sets these two views to VISIBLE; it never hides them.
            this.mboundView2.setVisibility(View.VISIBLE);
            this.mboundView3.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
