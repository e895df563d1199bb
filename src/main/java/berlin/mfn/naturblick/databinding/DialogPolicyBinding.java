/*
 * Base binding for the policy dialog, with no views or variables of its own.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class DialogPolicyBinding extends ViewDataBinding {

    public DialogPolicyBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
