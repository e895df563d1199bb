/*
 * Holds the forgot-password views and the model whose e-mail the subclass binds into the text
 * field.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import berlin.mfn.naturblick.ui.info.account.ForgotPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

  public final TextInputEditText email;
  public final TextInputLayout emailLayout;
  public final MaterialButton resetPassword;

  public ForgotPasswordViewModel mModel;

  public FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      TextInputEditText email, TextInputLayout emailLayout, MaterialButton resetPassword) {
    // One local field, index 0, which setModel registers the model under.
    super(1, _root, _bindingComponent);
    this.email = email;
    this.emailLayout = emailLayout;
    this.resetPassword = resetPassword;
  }

  /** An observable model is local field 0: its property changes rebind the views. */
  public void setModel(ForgotPasswordViewModel model) {
    // invalidateAll runs after the store, so the next pass reads mModel when it already holds the
    // new model.
    updateRegistration(0, model);
    mModel = model;
    invalidateAll();
  }
}
