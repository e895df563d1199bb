/*
 * Binds the forgot-password model's e-mail into the text field and re-validates the model when the
 * field's focus changes. Dirty bits drive each pass: 0x1 is set when model property 0 fires, 0x2
 * for property 8, and 0x4 by invalidateAll, which the constructor and setModel call. Any of these
 * bits re-reads and sets the e-mail text; only 0x4 attaches the focus and text-change listeners.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import berlin.mfn.naturblick.generated.callback.OnFocusChangeListener;
import berlin.mfn.naturblick.generated.callback.OnFocusChangeListener$Listener;
import berlin.mfn.naturblick.ui.info.account.ForgotPasswordViewModel;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements OnFocusChangeListener$Listener {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The e-mail field is not listed here; the constructor reads it from slot 1, while these two
    // ids take slots 2 and 3.
    sViewsWithIds.put(R.id.email_layout, 2);
    sViewsWithIds.put(R.id.reset_password, 3);
  }

  public long mDirtyFlags = -1L;
  public final TextAttrChangedListener emailandroidTextAttrChanged =
      new TextAttrChangedListener(this, 1);
  public final OnFocusChangeListener mCallback10;

  public FragmentForgotPasswordBindingImpl(View root) {
    this(root, mapBindings(root, 4, null, sViewsWithIds));
  }

  private FragmentForgotPasswordBindingImpl(View root, Object[] bindings) {
    super(null, root,
        ((com.google.android.material.textfield.TextInputEditText) bindings[1]),
        ((com.google.android.material.textfield.TextInputLayout) bindings[2]),
        ((com.google.android.material.button.MaterialButton) bindings[3]));
    this.email.setTag(null);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    mCallback10 = new berlin.mfn.naturblick.generated.callback.OnFocusChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
          return onChangeModel((berlin.mfn.naturblick.ui.info.account.ForgotPasswordViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(berlin.mfn.naturblick.ui.info.account.ForgotPasswordViewModel Model, int fieldId) {
    // Properties 0 and 8 set distinct bits and return true; any other property id leaves the flags
    // alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Re-validates the input whenever the e-mail field changes focus
  @Override
  public final void _internalCallbackOnFocusChange(int flag) {
    // localize variables for thread safety
    ForgotPasswordViewModel model = mModel;
    if (model != null) {
      model.updateValidationStatus();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps any change that arrives during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelEmail = null;
    berlin.mfn.naturblick.ui.info.account.ForgotPasswordViewModel model = mModel;

    // Example: a property-8 change leaves only 0x2, so 0x2 & 0x7 is nonzero and the text is set
    // again, while 0x2 & 0x4 is 0 and the listeners are not attached again. With no model, the
    // field gets null text.
    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
          // read model.email
          modelEmail = model._email;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.email, modelEmail);
    }
    // In a pass with 0x4, setText above runs before the text watcher is attached, so loading the
    // model's e-mail does not fire emailandroidTextAttrChanged.
    if ((dirtyFlags & 0x4L) != 0) {
      this.email.setOnFocusChangeListener(mCallback10);
      TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailandroidTextAttrChanged);
    }
  }
}
