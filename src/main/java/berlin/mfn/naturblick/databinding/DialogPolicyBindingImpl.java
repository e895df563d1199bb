/*
 * Binding for the policy dialog: a ScrollView root with six text views reached by slot index.
 * There are no variables, so the only dirty bit is 1, which comes from the initial -1 and from
 * invalidateAll. executeBindings copies and clears the flags under the lock and, when that bit is
 * set, applies TextBindingsKt.autoLink to the six views. Nothing else changes the bindings after
 * construction.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textview.MaterialTextView;

import berlin.mfn.naturblick.utils.TextBindingsKt;

public final class DialogPolicyBindingImpl extends DialogPolicyBinding {

    public long mDirtyFlags = -1L;

    /**
     * These are slots 1 to 6 of the mapped array. No id map is passed, so the binding keeps its
     * own references rather than looking them up by id.
     */
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView3;
    public final MaterialTextView mboundView4;
    public final MaterialTextView mboundView5;
    public final MaterialTextView mboundView6;

    public DialogPolicyBindingImpl(View root) {
        super(0, root, null);

        // Seven slots: 0 is the ScrollView root and 1 to 6 are the text views. Each view's tag is
        // cleared after it is taken from the array.
        Object[] bindings = mapBindings(root, 7, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);

        // This makes the first executeBindings find bit 1 set, so the links are applied even
        // though nothing ever calls a setter.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy-and-clear happens under the lock and the work happens outside it, so an
            // invalidateAll that arrives after this point leaves bit 1 set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }

        // Only invalidateAll sets bit 1, so these calls run once per full invalidation, starting
        // with the one from the constructor. Each of the six text views gets the same
        // TextBindingsKt.autoLink call.
        if ((dirtyFlags & 1L) != 0) {
            TextBindingsKt.autoLink(mboundView1);
            TextBindingsKt.autoLink(mboundView2);
            TextBindingsKt.autoLink(mboundView3);
            TextBindingsKt.autoLink(mboundView4);
            TextBindingsKt.autoLink(mboundView5);
            TextBindingsKt.autoLink(mboundView6);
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
            // Bit 1 is the bit executeBindings checks, so every full invalidation reapplies
            // autoLink to all six views.
            this.mDirtyFlags= 1L;
        }

        requestRebind();
    }

}
