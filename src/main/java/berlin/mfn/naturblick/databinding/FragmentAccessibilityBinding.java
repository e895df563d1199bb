package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class FragmentAccessibilityBinding extends ViewDataBinding {
    public final MaterialButton feedbackEmail;

    public FragmentAccessibilityBinding(Object _bindingComponent, View _root, MaterialButton feedbackEmail) {
        super(0, _root, _bindingComponent);
        this.feedbackEmail = feedbackEmail;
    }
}
