/*
 * Inverse binding listener serving three binding classes: each instance keeps a binding and an id
 * fixed at construction, and onChange casts the binding to the class that id implies. It reads the
 * edited text from that binding's field and stores it in the model. For the two account models it
 * stores only a changed value, then notifies callbacks and revalidates.
 */
package berlin.mfn.naturblick.databinding;

import android.widget.TextView;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import berlin.mfn.naturblick.ui.info.account.ForgotPasswordViewModel;
import berlin.mfn.naturblick.ui.info.account.ResetPasswordViewModel;
import berlin.mfn.naturblick.ui.info.settings.SettingsViewModel;

import berlin.mfn.naturblick.utils.Okio;

// Writes edited text back into the model; the id selects which binding is served.
public final class TextAttrChangedListener implements InverseBindingListener {
    public final ViewDataBinding binding;
    public final int mLocalFieldId;
    public TextAttrChangedListener(ViewDataBinding binding, int localFieldId) {
        mLocalFieldId = localFieldId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (mLocalFieldId) {
            case 0:
            // Id 0 must come with a FragmentSettingsBindingImpl, id 1 with a
            // FragmentForgotPasswordBindingImpl and any other id with a
            // FragmentResetPasswordBindingImpl; otherwise the cast throws ClassCastException.
            String ccNumber = ((TextView)((FragmentSettingsBindingImpl) this.binding).mboundView1).getText().toString();

            SettingsViewModel model = ((FragmentSettingsBindingImpl) binding).mModel;
            if (model != null) {
                ObservableField<String> ccByName = model.ccByName;
                if (ccByName != null && ccNumber != ccByName.get()) {
                    ccByName.set(ccNumber);
                }
            }
            break;
            case 1:
                String email = ((TextView)((FragmentForgotPasswordBindingImpl) this.binding).email).getText().toString();

                ForgotPasswordViewModel forgotPasswordViewModel = ((FragmentForgotPasswordBindingImpl) binding).mModel;
                // When Okio.areEqual reports the text equal to the stored value, nothing is
                // written or notified, so setting the field to the model's own text causes no
                // further notification.
                if (forgotPasswordViewModel != null && !Okio.areEqual(forgotPasswordViewModel._email, email)) {
                    forgotPasswordViewModel._email = email;
                    // The value is stored before notifying and revalidating, so listeners and
                    // updateValidationStatus see the new e-mail.
                    forgotPasswordViewModel.callbacks.notifyCallbacks(forgotPasswordViewModel, 8);
                    forgotPasswordViewModel.updateValidationStatus();
                }
                break;
            default:
                String password = ((TextView)((FragmentResetPasswordBindingImpl) this.binding).password).getText().toString();

                ResetPasswordViewModel resetPasswordViewModel = ((FragmentResetPasswordBindingImpl) binding).mModel;
                if (resetPasswordViewModel != null && !Okio.areEqual(resetPasswordViewModel._password, password)) {
                    resetPasswordViewModel._password = password;
                    // 17 matches the password-property id that
                    // FragmentResetPasswordBindingImpl.onChangeModel turns into dirty bit 0x2, so
                    // this write leads to a refresh of that binding's field.
                    resetPasswordViewModel.callbacks.notifyCallbacks(resetPasswordViewModel, 17);
                    resetPasswordViewModel.updateValidationStatus();
                }
                break;
        }
    }
}
