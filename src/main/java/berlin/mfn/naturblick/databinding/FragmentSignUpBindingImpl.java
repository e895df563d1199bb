/*
 * Binds the sign-up form's email field, password field and privacy switch two ways to a
 * SignUpViewModel whose values live in its savedStateHandle under "email", "password" and
 * "privacy". Model notifications enter through onFieldChange, which turns each field id into a
 * dirty bit. executeBindings later takes those bits and pushes only the affected values into the
 * views. User edits flow back through three FragmentSignUpBindingImplInverseListener instances,
 * and focus changes on either text field reach the model's updateValidationStatus. Listeners are
 * attached only on a pass with bit 16 set, which the constructor's invalidateAll provides for the
 * first bind.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import berlin.mfn.naturblick.generated.callback.OnFocusChangeListener;
import berlin.mfn.naturblick.generated.callback.OnFocusChangeListener$Listener;
import berlin.mfn.naturblick.ui.info.account.SignUpViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements OnFocusChangeListener$Listener {

    /**
     * Maps the ids of views that carry no binding tag to their slots, so mapBindings can still
     * place the two layouts, the error text and the button at slots 4 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.email_layout, 4);
        sparseIntArray.put(R.id.password_layout, 5);
        sparseIntArray.put(R.id.sign_up_error, 6);
        sparseIntArray.put(R.id.sign_up, 7);
    }

    /**
     * Created once per binding and reused on every pass; its id 0 must match the email branch of
     * the listener's onChange.
     */
    public final FragmentSignUpBindingImplInverseListener emailandroidTextAttrChanged = new FragmentSignUpBindingImplInverseListener(this, 0);
    public final FragmentSignUpBindingImplInverseListener mboundView3androidCheckedAttrChanged = new FragmentSignUpBindingImplInverseListener(this, 1);
    public final FragmentSignUpBindingImplInverseListener passwordandroidTextAttrChanged = new FragmentSignUpBindingImplInverseListener(this, 2);
    /**
     * Starts with every bit set, so a pending bind is reported even before the constructor runs
     * invalidateAll; bits 1, 2, 4 and 8 come from onChangeModel and bit 16 from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final SwitchMaterial mboundView3;
    /**
     * Id 1 marks focus events from the email field and id 2 those from the password field in
     * _internalCallbackOnFocusChange.
     */
    public final OnFocusChangeListener mCallback1;
    public final OnFocusChangeListener mCallback2;

    public FragmentSignUpBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private FragmentSignUpBindingImpl(View view, Object[] bindings) {
        // Slot 1 is the email field, 2 the password field and 0 the ScrollView root, while slot 3,
        // the privacy switch, is kept below; slots 4 to 7 come from sViewsWithIds.
        super(null, view, (TextInputEditText) bindings[1], (TextInputLayout) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[5], (MaterialButton) bindings[7], (MaterialTextView) bindings[6]);
        this.email.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        SwitchMaterial switchMaterial = (SwitchMaterial) bindings[3];
        this.mboundView3 = switchMaterial;
        switchMaterial.setTag(null);
        this.password.setTag(null);
        setRootTag(view);
        this.mCallback1 = new OnFocusChangeListener(this, 1);
        this.mCallback2 = new OnFocusChangeListener(this, 2);
        // Sets bit 16, so the first executeBindings fills all three values and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by onChangeModel or invalidateAll means executeBindings has work; it
            // clears them all at once.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because bit 16 is inside every mask
            // tested in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a change reported while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        SignUpViewModel model = this.mModel;
        String passwordText;
        boolean privacyAccepted;
        String emailText;
        // Flag masks: 0x13 email, 0x15 password, 0x19 privacy, 0x10 listener setup
        if ((dirtyFlags & 0x1fL) != 0L) {
            // With a null model every value stays null or false, so the views are cleared rather
            // than left showing old input.
            passwordText = (dirtyFlags & 0x15L) != 0L && model != null ? (String) model.savedStateHandle.get("password") : null;
            Boolean privacyValue;
            // A missing "privacy" entry reads as null and becomes false, leaving the switch
            // unchecked.
            if ((dirtyFlags & 0x19L) != 0L && model != null
                    && (privacyValue = (Boolean) model.savedStateHandle.get("privacy")) != null) {
                privacyAccepted = privacyValue;
            } else {
                privacyAccepted = false;
            }
            emailText = (dirtyFlags & 0x13L) != 0L && model != null ? (String) model.savedStateHandle.get("email") : null;
        } else {
            emailText = null;
            passwordText = null;
            privacyAccepted = false;
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.email, emailText);
        }
        // Only bit 16 attaches listeners, so they are installed once per invalidateAll and not on
        // each field change.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.email.setOnFocusChangeListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, this.emailandroidTextAttrChanged);
            CompoundButton switchButton = this.mboundView3;
            FragmentSignUpBindingImplInverseListener checkedListener = this.mboundView3androidCheckedAttrChanged;
            if (checkedListener == null) {
                switchButton.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(switchButton, null, checkedListener);
            }
            this.password.setOnFocusChangeListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, this.passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            SwitchMaterial switchMaterial = this.mboundView3;
            // Setting the switch only when it differs avoids firing its checked listener, which
            // would otherwise run the inverse listener for a value the model already holds.
            if (switchMaterial.isChecked() != privacyAccepted) {
                switchMaterial.setChecked(privacyAccepted);
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.password, passwordText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the model, is observed; anything else is ignored and requests no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((SignUpViewModel) object, fieldId);
    }

    private boolean onChangeModel(SignUpViewModel model, int fieldId) {
        // Field id 0 sets bit 1, which is part of all three masks, so every value is reread; ids
        // 8, 17 and 19 are the ids the inverse listener notifies for email, password and privacy.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 19) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId) {
        // Both fields trigger the same revalidation; nothing happens while no model is set.
        if (sourceId == 1) {
            SignUpViewModel signUpViewModel = this.mModel;
            if (signUpViewModel != null) {
                signUpViewModel.updateValidationStatus();
            }
        } else if (sourceId == 2 && this.mModel != null) {
            this.mModel.updateValidationStatus();
        }
    }
}
