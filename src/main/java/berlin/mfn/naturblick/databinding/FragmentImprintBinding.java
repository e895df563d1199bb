/*
 * Binds the imprint screen layout and exposes its single button, toSources, to callers; it has no
 * data values to bind.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class FragmentImprintBinding extends ViewDataBinding {
    public final MaterialButton toSources;

    public FragmentImprintBinding(Object _bindingComponent, View _root, MaterialButton toSources) {
        super(0, _root, _bindingComponent);
        this.toSources = toSources;
    }
}
