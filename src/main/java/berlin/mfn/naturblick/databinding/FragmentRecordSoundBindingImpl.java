/*
 * Binds the sound-recording layout by mapping four slots and passing the stop button and counter
 * to the base class. Nothing is observed, so the dirty-flag cycle only moves bit 0x1 from
 * invalidateAll back to zero in executeBindings.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentRecordSoundBindingImpl extends FragmentRecordSoundBinding  {

    /**
     * Slot numbers for the mapped ids: 1 is the counter, 3 the stop button and 2 the button sheet;
     * slot 0 is read as the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_counter, 1);
        sViewsWithIds.put(R.id.button_sheet, 2);
        sViewsWithIds.put(R.id.button_stopRecording, 3);
    }

    public FragmentRecordSoundBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }
    private FragmentRecordSoundBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x1 and
        // requests the initial pass.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
