/*
 * Shows a group's name and image in a list entry, loading the image with Glide. setGroup sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the group and rebinds both views
 * when either bit is set.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentGroupItemBindingImpl extends FragmentGroupItemBinding  {

  public long mDirtyFlags;

  public FragmentGroupItemBindingImpl(Object _bindingComponent, View root, ImageView groupImage,
      MaterialTextView groupName, ConstraintLayout groupView) {
    // This constructor does not call invalidateAll, so mDirtyFlags stays 0 until setGroup or
    // invalidateAll runs.
    super(_bindingComponent, root, groupImage, groupName, groupView);
  }

  public FragmentGroupItemBindingImpl(View root) {
    // Slot 0 is the root, which is groupView; 1 and 2 are the tagged image and name.
    this(root, mapBindings(root, 3, null, null));
  }

  private FragmentGroupItemBindingImpl(View root, Object[] bindings) {
    this(null, root, (ImageView) bindings[1], (MaterialTextView) bindings[2],
        (ConstraintLayout) bindings[0]);
    // groupView is the root, and its tag is cleared before setRootTag runs, so any tag that
    // setRootTag stores on it stays.
    groupView.setTag(null);
    groupImage.setTag(null);
    groupName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setGroup(berlin.mfn.naturblick.ui.data.Group group) {
    // The group is stored before the bit is set, so a pass triggered by that bit reads the new
    // group.
    mGroup = group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    java.lang.String groupName = null;
    int groupImage = 0;
    berlin.mfn.naturblick.ui.data.Group group = mGroup;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null group leaves the name null and the image value 0, and those are what get bound.
        if (group != null) {
          // read group.name
          groupName = group.getName();
          // read group.image
          groupImage = group.image;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // group icon is shown cropped to a circle
      Glide.with(this.groupImage.getContext()).load(groupImage).circleCrop().into(this.groupImage);
      TextViewBindingAdapter.setText(this.groupName, groupName);
    }
  }
}
