package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ScrollView;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for the portrait layout. It has no variables or observed fields, hence 0 slots passed to
 * super.
 */
public abstract class FragmentPortraitBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton createObservationAction;

    public final ScrollView portraitContent;

    public FragmentPortraitBinding(Object _bindingComponent, View _root,
        ExtendedFloatingActionButton createObservationAction, ScrollView portraitContent) {
        super(0, _root, _bindingComponent);
        this.createObservationAction = createObservationAction;
        this.portraitContent = portraitContent;
    }
}
