/*
 * Declares the view references of the species list activity layout, the included app bar's binding
 * and the drawer layout, which the subclass fills from the inflated view tree.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivitySpeciesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarNormalBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  public ActivitySpeciesListBinding(Object _bindingComponent, View _root,
      AppBarNormalBinding appBar, DrawerLayout drawerLayout) {
    // The 1 matches the one child binding, the app bar, which the subclass handles as local field
    // 0 in onFieldChange.
    super(1, _root, _bindingComponent);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
  }
}
