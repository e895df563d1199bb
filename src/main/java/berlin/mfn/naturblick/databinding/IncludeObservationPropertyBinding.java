/*
 * Holds one observation property row (an icon, a caption, a value text and an optional chevron
 * image) plus the four values bound into them. Subclasses implement the setters, each of which
 * stores its value and marks its part of the row for refresh.
 */
package berlin.mfn.naturblick.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeObservationPropertyBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView imageView2;

  public final MaterialTextView materialTextView;

  public final MaterialTextView materialTextView2;

  public final ConstraintLayout observationProperty;

  public String mCaption;

  public Drawable mIcon;

  /**
   * When true, the chevron image is shown; when false, it is removed from the layout with GONE.
   */
  public boolean mChevron;

  public String mText;

  public IncludeObservationPropertyBinding(Object _bindingComponent, View _root,
      ImageView imageView, ImageView imageView2,
      MaterialTextView materialTextView, MaterialTextView materialTextView2,
      ConstraintLayout observationProperty) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.observationProperty = observationProperty;
  }

  public abstract void setCaption(String caption);

  public abstract void setIcon(Drawable icon);

  public abstract void setChevron(boolean chevron);

  public abstract void setText(String text);
}
