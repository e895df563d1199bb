/*
 * Base type for the sign-up binding: it holds the e-mail and password fields with their layouts,
 * the sign-up button and the error text, plus the observed model and a list of validation errors.
 * setModel registers the model as local field 0, stores it and invalidates. setErrors maps the
 * error list onto the two layouts' error messages directly, without waiting for a binding pass.
 * inflate builds the binding from fragment_sign_up.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import berlin.mfn.naturblick.ui.info.account.ValidationStatus;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import java.util.List;

import android.view.View;


import berlin.mfn.naturblick.ui.info.account.SignUpViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    public FragmentSignUpBinding(Object _bindingComponent, View _root,
            TextInputEditText email, TextInputLayout emailLayout, TextInputEditText password,
            TextInputLayout passwordLayout, MaterialButton signUp,
            MaterialTextView signUpError) {
        super(1, _root, _bindingComponent);
        this.email = email;
        this.emailLayout = emailLayout;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.signUp = signUp;
        this.signUpError = signUpError;
    }

    public final TextInputEditText email;
    public final TextInputLayout emailLayout;
    public final TextInputEditText password;
    public final TextInputLayout passwordLayout;
    public final MaterialButton signUp;
    public final MaterialTextView signUpError;

    public SignUpViewModel mModel;

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, null);
    }

    public SignUpViewModel getModel() {
        return mModel;
    }

    /** An observable model is local field 0: its property changes rebind the views. */
    public void setModel(SignUpViewModel model) {
        updateRegistration(0, model);
        mModel = model;
        invalidateAll();
    }

    /**
     * Starts as an empty list, so getErrors has a non-null result before setErrors is first
     * called.
     */
    private List<ValidationStatus> mErrors = List.of();

    public List<ValidationStatus> getErrors() {
        return mErrors;
    }

    /** Shows each field's validation error at the field. */
    public void setErrors(List<ValidationStatus> errors) {
        // Example: [EMAIL_INVALID] shows email_invalid on the e-mail layout and clears the
        // password layout's error with null; an empty list clears both. A null list throws at the
        // contains call, after mErrors has already been set to null.
        mErrors = errors;
        emailLayout.setError(errors.contains(ValidationStatus.EMAIL_INVALID) ? emailLayout.getContext().getString(R.string.email_invalid) : null);
        passwordLayout.setError(errors.contains(ValidationStatus.PASSWORD_INVALID) ? passwordLayout.getContext().getString(R.string.password_invalid) : null);
    }
}
