/*
 * Holds the groups screen's header icon and its Groups grid, and inflates them from
 * fragment_groups with no binding component. It declares no model to bind.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import android.view.View;
import android.widget.ImageView;


import berlin.mfn.naturblick.ui.species.groups.Groups;

public abstract class FragmentGroupsBinding extends ViewDataBinding {

  public static final int $r8$clinit;
  public final ImageView groupIcon;
  public final Groups groupsGrid;

  static {
    $r8$clinit = 0;
  }

  public FragmentGroupsBinding(Object _bindingComponent, View _root, ImageView groupIcon,
      Groups groupsGrid) {
    // Zero local fields: the grid and the icon are only held for callers.
    super(0, _root, _bindingComponent);
    this.groupIcon = groupIcon;
    this.groupsGrid = groupsGrid;
  }

  public static FragmentGroupsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_groups, root, attachToRoot, null);
  }
}
