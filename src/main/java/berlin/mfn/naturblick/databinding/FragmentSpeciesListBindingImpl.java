/*
 * Binds the species list layout and decorates its RecyclerView with vertical dividers on each pass
 * with bit 1 set. executeBindings builds a MaterialDividerItemDecoration whose start inset clears
 * the avatar. Its color comes from the theme attribute colorOnSecondaryMinimumEmphasis.
 */
package berlin.mfn.naturblick.databinding;

import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import kotlin.math.MathKt;

public final class FragmentSpeciesListBindingImpl extends FragmentSpeciesListBinding {
    /**
     * Bit 1 is the only flag and is set by invalidateAll, which the constructor calls.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentSpeciesListBindingImpl(View view) {
        // No id map: the root and the RecyclerView are found by tag in slots 0 and 1.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private FragmentSpeciesListBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvSpeciesList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables, so data changes never lead to a new decoration pass.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each pass with bit 1 set creates and adds a new decoration.
        if ((dirtyFlags & 1) != 0) {
            RecyclerView recyclerView = this.rvSpeciesList;
            MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(recyclerView.getContext(), MaterialDividerItemDecoration.VERTICAL);
            // Dividers start after the avatar and its margins
            float avatarSize = recyclerView.getContext().getResources().getDimension(R.dimen.avatar_size);
            // The inset is twice the default margin plus the avatar size, rounded to whole pixels:
            // a margin of 16.0 and an avatar of 40.0 give 72.
            decoration.setDividerInsetStart(MathKt.roundToInt(recyclerView.getContext().getResources()
                    .getDimension(R.dimen.default_margin) * 2 + avatarSize));
            TypedValue value = new TypedValue();
            // Resolving with references followed leaves the final color value in value.data.
            recyclerView.getContext().getTheme().resolveAttribute(R.attr.colorOnSecondaryMinimumEmphasis, value, true);
            int color = value.data;
            decoration.setDividerColor(color);
            // Index 0 puts this decoration first in the list, so it draws before any other
            // decoration.
            recyclerView.addItemDecoration(decoration, 0);
        }
    }
}
