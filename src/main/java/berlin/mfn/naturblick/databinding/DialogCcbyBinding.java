/*
 * Base binding for the CC-BY dialog. It exposes its text input field and observes no local fields.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogCcbyBinding extends ViewDataBinding {

    public final TextInputEditText editCcBy;
    public DialogCcbyBinding(Object _bindingComponent, View _root, TextInputEditText editCcBy) {
        super(0, _root, _bindingComponent);
        this.editCcBy = editCcBy;
    }
}
