/*
 * Finds the feedback button through the one-entry id map in slot 1, with the ScrollView root in
 * slot 0. There is nothing to bind: invalidateAll marks the one dirty bit and executeBindings just
 * clears it.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feedback_email, 1);
  }

  public long mDirtyFlags = -1L;

  public FragmentFeedbackBindingImpl(View root) {
    // Two slots, for the root and feedback_email; a layout whose root is not a ScrollView fails at
    // the cast in the next constructor.
    this(root, mapBindings(root, 2, null, sViewsWithIds));
  }

  private FragmentFeedbackBindingImpl(View root, Object[] bindings) {
    super(null, root,
        ((com.google.android.material.button.MaterialButton) bindings[1]));
    ((android.widget.ScrollView) bindings[0]).setTag(null);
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
