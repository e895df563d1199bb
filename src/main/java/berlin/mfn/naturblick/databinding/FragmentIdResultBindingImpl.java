/*
 * Binds the identification result screen. The view tree is mapped into 27 slots; twelve are handed
 * to the base class, and two text views without ids are kept here. Each pass sets the info text
 * from a string resource id held by the view model. After a full invalidation, both text views
 * also get the autoLink treatment. Flags follow the copy-and-clear-under-lock pattern, with bit 2
 * meaning a full refresh.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.ui.idresult.IdResultListLayout;
import berlin.mfn.naturblick.ui.idresult.IdResultViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.TextBindingsKt;

public final class FragmentIdResultBindingImpl extends FragmentIdResultBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;

    static {
        // Indices 3 to 26 belong to views with ids. Index 0 is the root, and 1 and 2 are the two
        // bound text views, which have no ids. Some mapped views, such as the chevrons and images,
        // are not kept in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.result, 4);
        sViewsWithIds.put(R.id.id_result_list_layout, 5);
        sViewsWithIds.put(R.id.species_link, 6);
        sViewsWithIds.put(R.id.species_image, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.chevron, 9);
        sViewsWithIds.put(R.id.no_result, 10);
        sViewsWithIds.put(R.id.save_as_unknown, 11);
        sViewsWithIds.put(R.id.save_as_unknown_image, 12);
        sViewsWithIds.put(R.id.save_as_unknown_name, 13);
        sViewsWithIds.put(R.id.save_as_unknown_chevron, 14);
        sViewsWithIds.put(R.id.image_crop_again, 15);
        sViewsWithIds.put(R.id.image_crop_again_image, 16);
        sViewsWithIds.put(R.id.image_crop_again_name, 17);
        sViewsWithIds.put(R.id.image_crop_again_chevron, 18);
        sViewsWithIds.put(R.id.discard, 19);
        sViewsWithIds.put(R.id.discard_image, 20);
        sViewsWithIds.put(R.id.discard_name, 21);
        sViewsWithIds.put(R.id.discard_chevron, 22);
        sViewsWithIds.put(R.id.select_species, 23);
        sViewsWithIds.put(R.id.select_species_image, 24);
        sViewsWithIds.put(R.id.select_species_name, 25);
        sViewsWithIds.put(R.id.select_species_chevron, 26);
    }

    public FragmentIdResultBindingImpl(View root) {
        this(root, mapBindings(root, 27, null, sViewsWithIds));
    }

    private FragmentIdResultBindingImpl(View root, Object[] bindings) {
        // Slot order must match the table above, for example 19 for discard and 21 for
        // discard_name. Otherwise the wrong view would be cast and stored.
        super(null, root, (ConstraintLayout) bindings[19], (MaterialTextView) bindings[21], (IdResultListLayout) bindings[5], (ConstraintLayout) bindings[15], (CircularProgressIndicator) bindings[3], (MaterialTextView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[23], (MaterialTextView) bindings[25], (ConstraintLayout) bindings[6]);

        ((LinearLayout) bindings[0]).setTag(null);

        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);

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
        IdResultViewModel model = this.mModel;

        int infoText = 0;
        // Bits 1 and 2 both mean the model may have changed. setModel goes through invalidateAll,
        // which sets bit 2.
        long modelDirty = dirtyFlags & 3L;

        if ((modelDirty != 0) && (model != null)) {
            // infoText is a string resource id, which is why setText below takes an int rather
            // than a string.
            infoText = model.infoText;
        }
        if (modelDirty != 0) {
            this.mboundView1.setText(infoText);
        }
        // autoLink is applied only on a full refresh, not on every model change, because bit 1
        // alone does not reach this block.
        if ((dirtyFlags & 2L) != 0) {
            TextBindingsKt.autoLink(this.mboundView1);

            TextBindingsKt.autoLink(this.mboundView2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh. The constructor's call also replaces the initial all-bits
                // value of -1.
                this.mDirtyFlags = 2L;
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
        // No observable fields are registered. Changes inside the model reach the views only
        // through another setModel or invalidateAll call.
        return false;
    }
}
