/*
 * Binds the main activity layout. Its only bound value is a fixed background drawable on the image
 * in slot 1. The constructor maps nine slots, clears the tags of the root and the image, and
 * invalidates. executeBindings copies and clears the flags, and when bit 1 is set it loads the
 * drawable, switches the image to matrix scaling and registers a layout listener that receives the
 * image and drawable. With no local fields, onFieldChange has nothing to react to.
 */
package berlin.mfn.naturblick.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.drawerlayout.widget.DrawerLayout;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt$imageUrlHomeBackgroundBinding$1;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 8. Slot 0 is the drawer root and slot 1 is the image, which is
        // reached without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.appBarLayout2, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nav_host_fragment, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
    }

    public final ImageView mboundView1;

    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(View root) {
        // No included layouts, hence null. The count 9 covers slots 0 to 8.
        this(root, mapBindings(root, 9, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(View root, Object[] bindings) {
        super(null, root, (DrawerLayout) bindings[0]);

        drawerLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock and then acted on outside it. An
            // invalidateAll arriving later therefore leaves a nonzero value for the next pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }

        // Bit 1 is set by the initial -1 and by invalidateAll. No setter exists, so this block
        // runs once per full invalidation.
        if ((dirtyFlags & 1L) != 0) {
            // Background image whose matrix is adjusted once the view has been laid out
            Drawable drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_kingfisher);
            mboundView1.setImageDrawable(drawable);
            // MATRIX makes the view draw through its image matrix instead of a built-in fit, which
            // gives the listener registered next a matrix to work on.
            mboundView1.setScaleType(ImageView.ScaleType.MATRIX);
            mboundView1.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ImageUrlBindingKt$imageUrlHomeBackgroundBinding$1(mboundView1,
                    drawable));
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId,
            final Object object) {
            // Passing 0 to the superclass means there are no observed fields, so there is never a
            // change to report.
            return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings checks, so this value is what triggers the
            // drawable setup.
            this.mDirtyFlags= 1L;
        }

        requestRebind();
    }

}
