/*
 * Binds the device name held in mDeviceName to a single MaterialTextView, which is the layout
 * root. The dirty flags use two bits: setDeviceName sets 1, and invalidateAll (including the call
 * from the constructor) writes 2. executeBindings copies and clears them under the lock, reads the
 * current name, and sets the text if either bit was set. A null name is passed straight to
 * setText.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class DeviceIdentifierBindingImpl extends DeviceIdentifierBinding {

    public long mDirtyFlags = -1L;

    public final MaterialTextView mboundView0;

    public DeviceIdentifierBindingImpl(View root) {
        super(0, root, null);

        // There is a single slot and no id map. Slot 0 is the root text view itself.
        this.mboundView0 = (MaterialTextView)(mapBindings(root, 1, null, null))[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }

        java.lang.String DeviceName = mDeviceName;

        // The mask 3 covers both bits. For example, after setDeviceName the flags are 1 and 1 & 3
        // = 1, while after invalidateAll they are 2 and 2 & 3 = 2. Either way the text is written.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(mboundView0, DeviceName);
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
            this.mDirtyFlags= 2L;
        }

        requestRebind();
    }

    @Override
    public final void setDeviceName(final java.lang.String DeviceName) {
        // The field is stored before the bit is set and the rebind is requested, so whichever
        // executeBindings follows reads the new name.
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
