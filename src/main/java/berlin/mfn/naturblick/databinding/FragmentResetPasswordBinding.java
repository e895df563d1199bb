/*
 * Base type for the reset-password binding: it holds the password field, its layout, the reset
 * button and an error text view, and one observable local field for the model. setModel registers
 * the model at field 0, stores it and invalidates, so the subclass's executeBindings later copies
 * the model's password into the field. inflate builds the binding from fragment_reset_password.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import android.view.View;


import berlin.mfn.naturblick.ui.info.account.ResetPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    public FragmentResetPasswordBinding(Object _bindingComponent, View _root,
            TextInputEditText password, TextInputLayout passwordLayout,
            MaterialButton resetPassword) {
        super(1, _root, _bindingComponent);
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.resetPassword = resetPassword;
        // Found by id on the root rather than passed in; findViewById yields null when the layout
        // has no view with that id.
        this.errorText = _root.findViewById(R.id.error_text);
    }

    public final TextInputEditText password;
    public final TextInputLayout passwordLayout;
    public final MaterialButton resetPassword;

    public ResetPasswordViewModel mModel;

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, null);
    }

    public ResetPasswordViewModel getModel() {
        return mModel;
    }

    /** An observable model is local field 0: its property changes rebind the views. */
    public void setModel(ResetPasswordViewModel model) {
        // Registering at field 0 routes the model's property notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, model);
        mModel = model;
        invalidateAll();
    }

    /** Why the reset failed. */
    public final MaterialTextView errorText;

    public TextInputLayout getPasswordInput() {
        return passwordLayout;
    }

    /** The form has no e-mail field, and its model reports no invalid e-mail. */
    public TextInputLayout getEmailInput() {
        return passwordLayout;
    }
}
