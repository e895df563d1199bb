/*
 * Concrete binding for the fieldbook screen. The constructor maps the inflated tree into eight
 * slots, hands them to the parent's fields and schedules a first bind. Its only binding work is
 * adding a divider decoration to the list, which executeBindings does when it sees bit 0, the bit
 * that invalidateAll sets.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import berlin.mfn.naturblick.utils.RecyclerViewBindingsKt;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

public final class FragmentFieldbookBindingImpl extends FragmentFieldbookBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root ExpandableFabLayout and the list, are not in this table; the ids
        // here fill slots 2 to 7.
        sViewsWithIds.put(R.id.refresh_fieldbook, 2);
        sViewsWithIds.put(R.id.create_observation_action, 3);
        sViewsWithIds.put(R.id.create_observation_photo_action, 4);
        sViewsWithIds.put(R.id.create_observation_audio_action, 5);
        sViewsWithIds.put(R.id.map_button_container, 6);
        sViewsWithIds.put(R.id.map_button, 7);
    }

    public FragmentFieldbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentFieldbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters; for example, slot 5 is
        // the audio option and slot 4 the photo option.
        super(bindingComponent, root
            , (FabOption) bindings[3]
            , (FabOption) bindings[5]
            , (FabOption) bindings[4]
            , (ExtendedFloatingActionButton) bindings[7]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ExpandableFabLayout) bindings[0]).setTag(null);
        this.rvFieldbookList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer's all-ones value is replaced here by bit 0 alone, so the first
        // executeBindings adds the divider.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a request that arrives during the bind
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 1 and the divider is applied, while a later
        // pass whose copy is 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            RecyclerViewBindingsKt.dividerItemDecorationBinding(this.rvFieldbookList);
        }
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
