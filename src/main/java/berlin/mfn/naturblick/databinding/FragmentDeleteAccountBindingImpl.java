/*
 * Fills the delete-account fields by mapping each view id to a slot of the bindings array and
 * casting each slot to its widget type. Binding carries no values: the single dirty bit is set at
 * construction and by invalidateAll, and executeBindings only clears it. After the first pass,
 * hasPendingBindings therefore returns false until the next invalidateAll.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

  /**
   * Maps view ids to slots, with slot 0 taken by the root; R.id.delete_account, for example, lands
   * in slot 8 and becomes deleteAccount.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.loading_indicator, 2);
    sViewsWithIds.put(R.id.delete_account_loaded, 3);
    sViewsWithIds.put(R.id.delete_account_question, 4);
    sViewsWithIds.put(R.id.email, 5);
    sViewsWithIds.put(R.id.password, 6);
    sViewsWithIds.put(R.id.delete_account_error, 7);
    sViewsWithIds.put(R.id.delete_account, 8);
    sViewsWithIds.put(R.id.forgot_password, 9);
  }

  public long mDirtyFlags = -1L;

  public FragmentDeleteAccountBindingImpl(View root) {
    // Ten slots cover the root at index 0 plus the nine ids numbered 1 to 9 above.
    this(root, mapBindings(root, 10, null, sViewsWithIds));
  }

  private FragmentDeleteAccountBindingImpl(View root, Object[] bindings) {
    super(null, root,
        ((com.google.android.material.button.MaterialButton) bindings[8]),
        ((com.google.android.material.textview.MaterialTextView) bindings[7]),
        ((android.widget.LinearLayout) bindings[3]),
        ((com.google.android.material.textview.MaterialTextView) bindings[4]),
        ((com.google.android.material.textfield.TextInputEditText) bindings[5]),
        ((com.google.android.material.button.MaterialButton) bindings[9]),
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]),
        ((com.google.android.material.textfield.TextInputEditText) bindings[6]));
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // The root must be a ScrollView, or the cast above throws ClassCastException; its tag is
    // cleared before setRootTag runs, so any tag that setRootTag stores on the root stays.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
