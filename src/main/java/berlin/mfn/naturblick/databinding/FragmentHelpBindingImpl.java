/*
 * Binds the two text views of the help screen, which are found as tagged slots 1 and 2 under the
 * ScrollView root without an id map. Its only work is passing both views to
 * TextBindingsKt.autoLink. That happens once after construction and again after each
 * invalidateAll, which is what sets bit 0x1.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import berlin.mfn.naturblick.utils.TextBindingsKt;

public final class FragmentHelpBindingImpl extends FragmentHelpBinding  {

  public long mDirtyFlags = -1L;
  // views
  public final com.google.android.material.textview.MaterialTextView mboundView1;
  public final com.google.android.material.textview.MaterialTextView mboundView2;

  public FragmentHelpBindingImpl(View root) {
    this(root, mapBindings(root, 3, null, null));
  }

  /**
   * No local fields and no binding component: the text views hold no model data.
   */
  private FragmentHelpBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    this.mboundView1 = ((com.google.android.material.textview.MaterialTextView) bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((com.google.android.material.textview.MaterialTextView) bindings[2]);
    this.mboundView2.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // If bit 0x1 is clear, nothing was invalidated since the last pass, so autoLink is not applied
    // again.
    if ((dirtyFlags & 0x1L) != 0) {
      TextBindingsKt.autoLink(this.mboundView1);
      TextBindingsKt.autoLink(this.mboundView2);
    }
  }
}
