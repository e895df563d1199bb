/*
 * Holds the views of one group entry (an image, a name and the containing layout) plus the group
 * shown in them. setGroup is left to the subclass. inflate builds the entry from
 * fragment_group_item with no binding component.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.ui.data.Group;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentGroupItemBinding extends ViewDataBinding {

  public static final int $r8$clinit;
  public final ImageView groupImage;
  public final MaterialTextView groupName;
  public final ConstraintLayout groupView;

  public Group mGroup;

  static {
    $r8$clinit = 0;
  }

  public FragmentGroupItemBinding(Object _bindingComponent, View _root, ImageView groupImage,
      MaterialTextView groupName, ConstraintLayout groupView) {
    // Passes 0 as the local-field count: the group arrives through setGroup and is not observed.
    super(0, _root, _bindingComponent);
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.groupView = groupView;
  }

  public abstract void setGroup(Group group);

  public static FragmentGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_group_item, root, attachToRoot, null);
  }
}
