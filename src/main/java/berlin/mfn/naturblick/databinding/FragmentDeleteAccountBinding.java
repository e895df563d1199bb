/*
 * Holds the views of the delete-account screen as final fields, so callers reach them without
 * lookups. They are two buttons, the e-mail and password inputs, an error text, a question text,
 * the loaded content and a loading layout. The subclass below fills them from the inflated layout.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {

  public final MaterialButton deleteAccount;
  public final MaterialTextView deleteAccountError;
  public final LinearLayout deleteAccountLoaded;
  public final MaterialTextView deleteAccountQuestion;
  public final TextInputEditText email;
  public final MaterialButton forgotPassword;
  public final ConstraintLayout loading;
  public final TextInputEditText password;

  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      MaterialButton deleteAccount, MaterialTextView deleteAccountError,
      LinearLayout deleteAccountLoaded, MaterialTextView deleteAccountQuestion,
      TextInputEditText email, MaterialButton forgotPassword, ConstraintLayout loading,
      TextInputEditText password) {
    // Passes 0 as the local-field count, since nothing here observes a model; the remaining
    // arguments are stored unchanged.
    super(0, _root, _bindingComponent);
    this.deleteAccount = deleteAccount;
    this.deleteAccountError = deleteAccountError;
    this.deleteAccountLoaded = deleteAccountLoaded;
    this.deleteAccountQuestion = deleteAccountQuestion;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.password = password;
  }
}
