package berlin.mfn.naturblick.databinding;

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
        // Reserves one observed field slot. Changes to it reach the binding through onFieldChange.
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

    /**
     * Set separately from construction, so it starts null until assigned.
     */
    public SignUpViewModel mModel;
}
