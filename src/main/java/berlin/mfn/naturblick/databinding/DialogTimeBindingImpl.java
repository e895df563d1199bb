/*
 * Keeps the date and time text fields and the time-zone spinner in step with three LiveData on an
 * ObservationViewModel. executeBindings reads the model, registers each LiveData under local id 0,
 * 1 or 2, and copies its current value into the matching view. A later change to one of them comes
 * back through onFieldChange with that id and sets bit 1, 2 or 4. Each view is refreshed only when
 * its own bit, bit 8 or bit 16 is set; invalidateAll sets 16, so setModel refreshes all three
 * views.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.LiveData;

import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class DialogTimeBindingImpl extends DialogTimeBinding {
    /**
     * Only the two input layouts take slots by id, 4 and 5; the root and the three bound views
     * occupy slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.edit_date, 4);
        sViewsWithIds.put(R.id.edit_time, 5);
    }

    public DialogTimeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed over here.
    private DialogTimeBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (Spinner) bindings[3]);
        this.editDateInput.setTag(null);
        this.editTimeInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.timeZoneSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in all three masks 25, 26 and 28, so every field is re-read and
            // re-registered.
            this.mDirtyFlags = 16;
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
        boolean result;
        // Each local id matches the number passed to updateLiveDataRegistration in
        // executeBindings.
        if (localFieldId == 0) {
            return onChangeModelCreatedDateStr(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelCreatedTimeStr(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        // Only fieldId 0 marks the spinner position dirty; returning true reports that a rebind is
        // needed.
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return result;
    }

    public final boolean onChangeModelCreatedDateStr(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeModelCreatedTimeStr(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String modelCreatedDateStrGetValue;
        String modelCreatedTimeStrGetValue;
        int modelCreatedTimeZonePositionGetValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservationViewModel model = this.mModel;
        // When none of the five bits is set, every value defaults to null or 0 and none of the
        // view updates below runs.
        if ((31 & dirtyFlags) == 0) {
            modelCreatedDateStrGetValue = null;
            modelCreatedTimeStrGetValue = null;
            modelCreatedTimeZonePositionGetValue = 0;
        } else {
            // 25 is 1 | 8 | 16: the date changed or a full refresh is due.
            if ((25 & dirtyFlags) != 0) {
                LiveData<String> modelCreatedDateStr = null;
                if (model != null) {
                    modelCreatedDateStr = model.createdDateStr;
                }
                // When the model is null this registers a null LiveData, which drops any earlier
                // observer in slot 0.
                updateLiveDataRegistration(0, modelCreatedDateStr);
                if (modelCreatedDateStr != null) {
                    modelCreatedDateStrGetValue = (String) modelCreatedDateStr.getValue();
                } else {
                    modelCreatedDateStrGetValue = null;
                }
            } else {
                modelCreatedDateStrGetValue = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> modelCreatedTimeStr = model != null ? model.createdTimeStr : null;
                updateLiveDataRegistration(1, modelCreatedTimeStr);
                if (modelCreatedTimeStr != null) {
                    modelCreatedTimeStrGetValue = (String) modelCreatedTimeStr.getValue();
                } else {
                    modelCreatedTimeStrGetValue = null;
                }
            } else {
                modelCreatedTimeStrGetValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Integer> modelCreatedTimeZonePosition = null;
                if (model != null) {
                    modelCreatedTimeZonePosition = model.createdTimeZonePosition;
                }
                updateLiveDataRegistration(2, modelCreatedTimeZonePosition);
                Integer value = null;
                if (modelCreatedTimeZonePosition != null) {
                    value = (Integer) modelCreatedTimeZonePosition.getValue();
                }
                // A missing model, a null LiveData or an unset value all select position 0.
                if (value == null) {
                    modelCreatedTimeZonePositionGetValue = 0;
                } else {
                    modelCreatedTimeZonePositionGetValue = value;
                }
            } else {
                modelCreatedTimeZonePositionGetValue = 0;
            }
        }
        // Example: onFieldChange(0, 0) sets only bit 1; 1 & 25 = 1, so the date text is reset,
        // while 1 & 26 and 1 & 28 are 0, so the time and the spinner are left as they are.
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.editDateInput, modelCreatedDateStrGetValue);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.editTimeInput, modelCreatedTimeStrGetValue);
        }
        // Calls setSelection only when the spinner shows a different position, so a position
        // already selected is not set again.
        if ((dirtyFlags & 28) != 0 && this.timeZoneSpinner.getSelectedItemPosition() != modelCreatedTimeZonePositionGetValue) {
            this.timeZoneSpinner.setSelection(modelCreatedTimeZonePositionGetValue);
        }
    }
}
