/*
 * Binds the privacy layout, whose only mapped view is the root ScrollView in slot 0 of a one-slot
 * array. Nothing is observed and no view gets data, so a binding pass only clears mDirtyFlags.
 * invalidateAll sets bit 0x1, and hasPendingBindings stays true until that pass.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ScrollView;


public final class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    public FragmentPrivacyBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }
    private FragmentPrivacyBindingImpl(View root, Object[] bindings) {
        super(0, root, null
            );
        ((ScrollView) bindings[0]).setTag(null);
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
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
