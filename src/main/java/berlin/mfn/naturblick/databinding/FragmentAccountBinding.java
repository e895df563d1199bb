/*
 * Base class for the account screen's binding; it keeps the eight sign-in, sign-up, sign-out and
 * delete buttons and the AccountViewModel behind them. setModel stores the model and calls
 * invalidateAll, so the next rebind reads the new model.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import berlin.mfn.naturblick.ui.info.account.AccountViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    public final MaterialButton deleteAccount;
    public AccountViewModel mModel;
    public final MaterialButton signIn;
    public final MaterialButton signInAfterRegister;
    public final MaterialButton signInAgain;
    public final MaterialButton signOut;
    public final MaterialButton signOutAfterRegister;
    public final MaterialButton signUp;
    public final MaterialButton signUpAgain;

    public FragmentAccountBinding(Object _bindingComponent, View _root, MaterialButton deleteAccount, MaterialButton signIn, MaterialButton signInAfterRegister, MaterialButton signInAgain, MaterialButton signOut, MaterialButton signOutAfterRegister, MaterialButton signUp, MaterialButton signUpAgain) {
        // The 4 is the count of local field ids that the implementation can observe, one slot per
        // registration it makes.
        super(4, _root, _bindingComponent);
        this.deleteAccount = deleteAccount;
        this.signIn = signIn;
        this.signInAfterRegister = signInAfterRegister;
        this.signInAgain = signInAgain;
        this.signOut = signOut;
        this.signOutAfterRegister = signOutAfterRegister;
        this.signUp = signUp;
        this.signUpAgain = signUpAgain;
    }

    /** The model's LiveData are registered as they are bound, with the lifecycle owner set before. */
    public void setModel(AccountViewModel model) {
        mModel = model;
        invalidateAll();
    }
}
