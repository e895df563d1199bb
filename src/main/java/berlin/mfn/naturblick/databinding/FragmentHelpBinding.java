/*
 * Abstract help-screen binding that forwards the local-field count, root and binding component
 * unchanged.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class FragmentHelpBinding extends ViewDataBinding {

  public FragmentHelpBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
