/*
 * Keeps the reset-password field and ResetPasswordViewModel in step both ways. Model notifications
 * arrive through onFieldChange and set dirty bits, and executeBindings copies model._password into
 * the field; a full pass also installs a focus callback and a text watcher. Typing reaches
 * TextAttrChangedListener, which writes back into the model, and a focus change reaches
 * _internalCallbackOnFocusChange, which calls updateValidationStatus. The bits are 0x1 for any
 * model property, 0x2 for the password property and 0x4 for a full rebind.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;


import berlin.mfn.naturblick.generated.callback.OnFocusChangeListener;
import berlin.mfn.naturblick.generated.callback.OnFocusChangeListener$Listener;
import berlin.mfn.naturblick.ui.info.account.ResetPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements OnFocusChangeListener$Listener {

    /**
     * Slot 1 is the password field and has no entry here; slots 2 and 3 are its layout and the
     * reset button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_layout, 2);
        sViewsWithIds.put(R.id.reset_password, 3);
    }
    public final TextAttrChangedListener passwordandroidTextAttrChanged;
    public final OnFocusChangeListener mCallback3;

    public FragmentResetPasswordBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[2]
            , (MaterialButton) bindings[3]
            );
        // Id 2 matches no explicit case in TextAttrChangedListener, so its default branch treats
        // this binding as the reset-password one.
        this.passwordandroidTextAttrChanged = new TextAttrChangedListener(this, 2);
        ((ScrollView) bindings[0]).setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // Source id 1 is passed along with this binding as listener;
        // _internalCallbackOnFocusChange does not read the id.
        mCallback3 = new OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
                return onChangeModel((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ResetPasswordViewModel Model, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 17: the password property changed
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        String modelPassword = null;
        ResetPasswordViewModel model = mModel;

        // Example: a password-property notification sets 0x2, and 0x2 & 0x7 is nonzero, so the
        // text is refreshed from the model. The 0x4 block is skipped, so the listeners stay as
        // installed. With a null model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelPassword = model._password;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.password, modelPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.password.setOnFocusChangeListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId) {
        // localize variables for thread safety
        ResetPasswordViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // Without a model a focus change does nothing.
        if (modelJavaLangObjectNull) {
            model.updateValidationStatus();
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
