package berlin.mfn.naturblick.databinding;

import android.view.View;


import berlin.mfn.naturblick.ui.info.account.ResetPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    public FragmentResetPasswordBinding(Object _bindingComponent, View _root,
            TextInputEditText password, TextInputLayout passwordLayout,
            MaterialButton resetPassword) {
        // One observed field, local field 0. This is the view model that onFieldChange receives.
        super(1, _root, _bindingComponent);
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.resetPassword = resetPassword;
    }

    public final TextInputEditText password;
    public final TextInputLayout passwordLayout;
    public final MaterialButton resetPassword;

    /**
     * Read by executeBindings and by the focus and text callbacks. It may be null, and every
     * reader checks before use.
     */
    public ResetPasswordViewModel mModel;
}
