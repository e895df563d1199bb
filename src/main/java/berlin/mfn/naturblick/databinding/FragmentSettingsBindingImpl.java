/*
 * Shows SettingsViewModel.ccByName in an editable text field and writes edits back.
 * executeBindings registers the current model's ccByName as local field 0 and copies its value
 * into the field. A change of that observable sets bit 0x1 through onFieldChange, a full rebind
 * sets 0x10, and only a full rebind installs the text watcher. The watcher is a
 * TextAttrChangedListener with id 0, whose first case writes the text back into ccByName.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ObservableField;

import berlin.mfn.naturblick.ui.info.settings.SettingsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_list, 2);
        sViewsWithIds.put(R.id.save_settings, 3);
        sViewsWithIds.put(R.id.linked_devices, 4);
    }
    /**
     * Slot 1, the text field bound to ccByName; slots 2 to 4 come from sViewsWithIds, and only 3
     * and 4 are handed to the base class.
     */
    public final TextInputEditText mboundView1;
    public final TextAttrChangedListener mboundView1androidTextAttrChanged;

    public FragmentSettingsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (LinearLayout) bindings[4]
            , (MaterialButton) bindings[3]
            );
        // Id 0 selects the settings case of TextAttrChangedListener, which casts the binding to
        // this class.
        this.mboundView1androidTextAttrChanged = new TextAttrChangedListener(this, 0);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeModelCcByName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCcByName(ObservableField<String> ModelCcByName, int fieldId) {
        // 0: the field's value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel model = mModel;
        String modelCcByNameGet = null;
        ObservableField<String> modelCcByName = null;

        // Mask 0x13 takes the field-change bit 0x1 and the full-rebind bit 0x10. setModel does not
        // register anything, so a new model's ccByName is first observed here, on the pass its
        // invalidateAll causes.
        if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    modelCcByName = model.ccByName;
                }
                updateRegistration(0, modelCcByName, ViewDataBinding.CREATE_PROPERTY_LISTENER);

                if (modelCcByName != null) {
                    // Reads the current value. A null observable leaves the text null.
                    modelCcByNameGet = (String) modelCcByName.get();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelCcByNameGet);
        }
        // Installed only on a full rebind, so a ccByName change only refreshes the text and leaves
        // the watcher as installed.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
