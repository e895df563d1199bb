/*
 * Base type for the sign-in binding: it holds the e-mail and password fields, the sign-in and
 * forgot-password buttons and the error text view, all received from the subclass constructor. It
 * observes no local fields (count 0) and has no model, so the screen's bound data comes from fixed
 * values the subclass sets.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSignInBinding extends ViewDataBinding {
    public final TextInputEditText email;

    public final MaterialButton forgotPassword;

    public final TextInputEditText password;

    public final MaterialButton signIn;

    public final MaterialTextView signInError;

    public FragmentSignInBinding(Object _bindingComponent, View _root,
            TextInputEditText email, MaterialButton forgotPassword, TextInputEditText password,
            MaterialButton signIn, MaterialTextView signInError) {
        super(0, _root, _bindingComponent);
        this.email = email;
        this.forgotPassword = forgotPassword;
        this.password = password;
        this.signIn = signIn;
        this.signInError = signInError;
    }
}
