/*
 * Binds a caption, an icon, a chevron flag and a text to a property row. Each setter sets its own
 * dirty bit (0x1 caption, 0x2 icon, 0x4 chevron, 0x8 text), and 0x10 means refresh everything.
 * executeBindings tests each bit together with 0x10, so a view is written only when its input
 * changed or a full refresh is pending. The text also drives the value view's content description,
 * which falls back to the acc_none string resource when the text is null or blank.
 */
package berlin.mfn.naturblick.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class IncludeObservationPropertyBindingImpl extends IncludeObservationPropertyBinding {

  // state
  public long mDirtyFlags;

  public IncludeObservationPropertyBindingImpl(Object bindingComponent, View root,
      ImageView imageView, ImageView imageView2, MaterialTextView materialTextView,
      MaterialTextView materialTextView2, ConstraintLayout observationProperty) {
    // The constructor neither maps views nor invalidates, and mDirtyFlags starts at zero, so no
    // view is written until a setter or invalidateAll runs.
    super(bindingComponent, root, imageView, imageView2, materialTextView, materialTextView2,
        observationProperty);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setCaption(String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void setChevron(boolean Chevron) {
    this.mChevron = Chevron;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int chevronVisibility = 0;
    String text = mText;
    String caption = mCaption;
    boolean textNull = false;
    boolean chevron = mChevron;
    boolean textBlank = false;
    boolean textNullOrBlank = false;
    String textDescription = null;
    Drawable icon = mIcon;

    // Mask 0x14 is the chevron bit or a full refresh; true gives VISIBLE and false gives GONE.
    if ((dirtyFlags & 0x14L) != 0) {
        if((dirtyFlags & 0x14L) != 0) {
            if(chevron) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read chevron ? View.VISIBLE : View.GONE
        chevronVisibility = ((chevron) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // read text == null
        textNull = (text) == (null);
        if((dirtyFlags & 0x18L) != 0) {
            if(textNull) {
                    // Bit 0x40 records null text; the else branch sets 0x20, and that bit alone
                    // gates the blank scan below.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
            if (text != null) {
                // read text.isBlank(): blank when every code point is whitespace
                textBlank = true;
                int length = text.length();
                int index = 0;
                // Steps by code point, so a surrogate pair is tested as one character. An empty
                // string never enters the loop and therefore counts as blank.
                while (index < length) {
                    int codePoint = text.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        textBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {
            // For example, null, "" and "  " all get the acc_none description, while "Oak" is used
            // as its own description.
            textNullOrBlank = textNull || textBlank;
            if (textNullOrBlank) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }

            if (textNullOrBlank) {
                textDescription = materialTextView2.getResources().getString(R.string.acc_none);
            }
            else {
                textDescription = text;
            }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.imageView.setImageDrawable(icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.imageView2.setVisibility(chevronVisibility);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.materialTextView, caption);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.materialTextView2, text);
        // The content description is set only at SDK level DONUT or higher; the visible text is
        // set on every level.
        if ((ViewDataBinding.SDK_INT >= Build.VERSION_CODES.DONUT)) {
            this.materialTextView2.setContentDescription(textDescription);
        }
    }
  }
}
