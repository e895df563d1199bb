/*
 * Base binding for the main activity, exposing its DrawerLayout root and observing no local
 * fields.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public ActivityMainBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout) {
        super(0, _root, _bindingComponent);
        this.drawerLayout = drawerLayout;
    }
}
