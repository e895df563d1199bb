/*
 * Carries user edits from the sign-up views back into SignUpViewModel's savedStateHandle. Each
 * instance reads one view of its binding and writes the value only when it differs from the stored
 * one. It then notifies the model's callbacks with that key's field id and revalidates.
 * FragmentSignUpBindingImpl.onChangeModel turns that id into a dirty bit, so the next
 * executeBindings pushes the value back to the view.
 */
package berlin.mfn.naturblick.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.SavedStateHandle;

import berlin.mfn.naturblick.ui.info.account.SignUpViewModel;

import berlin.mfn.naturblick.utils.Okio;

public final class FragmentSignUpBindingImplInverseListener implements InverseBindingListener {
    /**
     * Fixed at construction; FragmentSignUpBindingImpl creates ids 0, 1 and 2, and any other id
     * falls to the password branch.
     */
    public final int classId;
    public final FragmentSignUpBindingImpl binding;

    public FragmentSignUpBindingImplInverseListener(FragmentSignUpBindingImpl binding, int classId) {
        this.classId = classId;
        this.binding = binding;
    }

    // classId 0: email text, 1: privacy switch, otherwise: password text
    @Override
    public final void onChange() {
        FragmentSignUpBindingImpl impl = this.binding;
        switch (this.classId) {
            case 0: {
                String text = impl.email.getText().toString();
                SignUpViewModel model = impl.mModel;
                // Without a model the edit is dropped and stays only in the view.
                if (model != null) {
                    SavedStateHandle savedStateHandle = model.savedStateHandle;
                    // The equality check stops a loop: when executeBindings sets the same text
                    // back, the stored value already matches and nothing is notified.
                    if (!Okio.areEqual((String) savedStateHandle.get("email"), text)) {
                        savedStateHandle.set("email", text);
                        // Field id 8 becomes dirty bit 2 in the binding, which only the email mask
                        // tests.
                        model.callbacks.notifyCallbacks(model, 8);
                        model.updateValidationStatus();
                    }
                }
                return;
            }
            case 1: {
                boolean checked = impl.mboundView3.isChecked();
                SignUpViewModel model = impl.mModel;
                if (model != null) {
                    SavedStateHandle savedStateHandle = model.savedStateHandle;
                    if (!Okio.areEqual((Boolean) savedStateHandle.get("privacy"), checked)) {
                        savedStateHandle.set("privacy", checked);
                        // Field id 19 becomes dirty bit 8, which only the privacy mask tests.
                        model.callbacks.notifyCallbacks(model, 19);
                        model.updateValidationStatus();
                    }
                }
                return;
            }
            default: {
                String text = impl.password.getText().toString();
                SignUpViewModel model = impl.mModel;
                if (model != null) {
                    SavedStateHandle savedStateHandle = model.savedStateHandle;
                    if (!Okio.areEqual((String) savedStateHandle.get("password"), text)) {
                        savedStateHandle.set("password", text);
                        // Field id 17 becomes dirty bit 4, which only the password mask tests.
                        model.callbacks.notifyCallbacks(model, 17);
                        model.updateValidationStatus();
                    }
                }
                return;
            }
        }
    }
}
