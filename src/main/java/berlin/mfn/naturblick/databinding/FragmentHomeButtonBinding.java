/*
 * Declares the binding for the shared button layout: a reference to its ImageButton, plus icon,
 * text and background values that subclasses store through the three abstract setters and later
 * apply to the views.
 */
package berlin.mfn.naturblick.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;


public abstract class FragmentHomeButtonBinding extends ViewDataBinding {
    public final ImageButton button;

    public Drawable mIcon;

    public String mText;

    public Drawable mBackground;

    public FragmentHomeButtonBinding(Object _bindingComponent, View _root, ImageButton button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setText(String text);

    public abstract void setBackground(Drawable background);
}
