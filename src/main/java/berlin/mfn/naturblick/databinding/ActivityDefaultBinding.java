/*
 * Base binding for a layout that includes the normal app bar: it keeps that bar's binding and
 * passes a local field count of one to the superclass.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class ActivityDefaultBinding extends ViewDataBinding {

    public final AppBarNormalBinding appBar;

    public ActivityDefaultBinding(Object _bindingComponent, View _root, AppBarNormalBinding appBar) {
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
    }
}
