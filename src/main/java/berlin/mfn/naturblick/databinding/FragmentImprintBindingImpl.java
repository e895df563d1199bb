/*
 * Binds the imprint screen: the constructor maps the layout's seven views into fields, and
 * executeBindings fills them whenever bit 0x1 is dirty. No observable data is involved, so that
 * bit only comes from invalidateAll. When it is set, the app_version string, formatted with a
 * fixed argument, goes into the third text view, and autoLink is applied to the other four text
 * views.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.TextBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentImprintBindingImpl extends FragmentImprintBinding {

    /**
     * Maps a layout id to its slot in the bindings array for views with no expressions; here that
     * is only to_sources, in slot 6, which the superclass receives as its button.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the first executeBindings
     * clears the flags.
     */
    public long mDirtyFlags = -1L;

    public final MaterialTextView mboundView1;

    public final MaterialTextView mboundView2;

    public final MaterialTextView mboundView3;

    public final MaterialTextView mboundView4;

    public final MaterialTextView mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_sources, 6);
    }

    public FragmentImprintBindingImpl(View root) {
        // There are seven slots: 0 is the ScrollView root, 1 to 5 are the text views bound below,
        // and 6 is the to_sources button.
        this(root, ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }
    private FragmentImprintBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[6]
        );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses. An
        // invalidation that arrives during binding therefore leaves a fresh bit for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appVersionMboundView3AndroidStringAppVersion = null;

        if ((dirtyFlags & 0x1L) != 0) {

            appVersionMboundView3AndroidStringAppVersion = this.mboundView3.getResources().getString(R.string.app_version, "4.3.4");
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextBindingsKt.autoLink(this.mboundView1);
            TextBindingsKt.autoLink(this.mboundView2);
            TextViewBindingAdapter.setText(this.mboundView3, appVersionMboundView3AndroidStringAppVersion);
            TextBindingsKt.autoLink(this.mboundView4);
            TextBindingsKt.autoLink(this.mboundView5);
        }
    }
}
