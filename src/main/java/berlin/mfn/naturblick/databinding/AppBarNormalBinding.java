/*
 * Base binding for the normal app bar layout. It only passes its constructor arguments on to the
 * superclass.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class AppBarNormalBinding extends ViewDataBinding {

    public AppBarNormalBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
