/*
 * Privacy binding base; forwards field count, root and component to ViewDataBinding unchanged.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class FragmentPrivacyBinding extends ViewDataBinding {
    public FragmentPrivacyBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
