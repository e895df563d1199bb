/*
 * Holds one portrait image section (an image view, a caption text and a floating action button)
 * together with the ImageWithSizes value shown in it; subclasses implement setImage to store that
 * value and refresh the section.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;


import berlin.mfn.naturblick.room.ImageWithSizes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludePortraitImageBinding extends ViewDataBinding {
  public final FloatingActionButton buttonCc;

  public final ImageView portraitImage;

  public final MaterialTextView portraitImageText;

  public ImageWithSizes mImage;

  public IncludePortraitImageBinding(Object _bindingComponent, View _root,
      FloatingActionButton buttonCc, ImageView portraitImage,
      MaterialTextView portraitImageText) {
    super(0, _root, _bindingComponent);
    this.buttonCc = buttonCc;
    this.portraitImage = portraitImage;
    this.portraitImageText = portraitImageText;
  }

  public abstract void setImage(ImageWithSizes image);
}
