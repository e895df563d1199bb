/*
 * Base binding for the CC info dialog. It exposes its text view and observes no local fields.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;

public abstract class DialogCcInfoBinding extends ViewDataBinding {

    public final MaterialTextView ccInfoText;
    public DialogCcInfoBinding(Object _bindingComponent, View _root, MaterialTextView ccInfoText) {
        super(0, _root, _bindingComponent);
        this.ccInfoText = ccInfoText;
    }
}
