/*
 * Base class for the about screen's binding: it exposes the feedback email button and, with 0
 * passed up, observes no fields.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final MaterialButton feedbackEmail;

    public FragmentAboutBinding(Object _bindingComponent, View _root, MaterialButton feedbackEmail) {
        super(0, _root, _bindingComponent);
        this.feedbackEmail = feedbackEmail;
    }
}
