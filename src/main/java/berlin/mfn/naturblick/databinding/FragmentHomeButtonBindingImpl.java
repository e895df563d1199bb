/*
 * Binds one home-screen button. Each setter stores its value, raises its own dirty bit and
 * requests a rebind. executeBindings later applies only those values whose own bit, or the
 * full-refresh bit, is set. The bits are 1 for icon, 2 for text, 4 for background and 8 for a full
 * refresh.
 */
package berlin.mfn.naturblick.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentHomeButtonBindingImpl extends FragmentHomeButtonBinding {
    public long mDirtyFlags = -1L;
    public final MaterialTextView mboundView2;

    public FragmentHomeButtonBindingImpl(View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the ImageButton and 2 the text view. No
        // include or id tables are needed.
        this(root, mapBindings(root, 3, null, null));
    }

    private FragmentHomeButtonBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[1]);

        this.button.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable icon = this.mIcon;

        String text = this.mText;

        Drawable background = this.mBackground;

        // Each mask pairs a value's bit with bit 8. For example, a lone setText leaves flags at 2,
        // so 2 & 12 and 2 & 9 are zero and only the text view is updated. After invalidateAll (8),
        // all three views are updated.
        if ((dirtyFlags & 12L) != 0) {
            this.button.setBackground(background);
        }
        if ((dirtyFlags & 9L) != 0) {
            this.button.setImageDrawable(icon);
        }
        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone makes every view refresh on the next pass, using whatever values the
                // three fields hold at that moment.
                this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells property listeners which value changed, then schedules executeBindings. The other
        // two setters do the same with their own ids.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setBackground(Drawable background) {
        this.mBackground = background;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
