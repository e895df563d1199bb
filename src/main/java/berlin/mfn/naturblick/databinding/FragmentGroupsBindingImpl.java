/*
 * Looks up the groups icon and grid by id into slots 1 and 2, under a ScrollView root in slot 0.
 * As in the other bindings here without a model, executeBindings only clears the single dirty bit
 * that invalidateAll sets.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentGroupsBindingImpl extends FragmentGroupsBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_icon, 1);
    sViewsWithIds.put(R.id.groups_grid, 2);
  }

  public long mDirtyFlags = -1L;

  public FragmentGroupsBindingImpl(View root) {
    // Three slots, for the root, group_icon and groups_grid; any other root type fails at the
    // ScrollView cast below.
    this(root, mapBindings(root, 3, null, sViewsWithIds));
  }

  private FragmentGroupsBindingImpl(View root, Object[] bindings) {
    super(null, root,
        ((android.widget.ImageView) bindings[1]),
        ((berlin.mfn.naturblick.ui.species.groups.Groups) bindings[2]));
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
