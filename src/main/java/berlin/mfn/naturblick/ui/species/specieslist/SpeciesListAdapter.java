/*
 * Shows a paged list of species rows. The paging adapter compares items with SpeciesDiffCallback
 * and inflates one data-bound item layout per view holder. On each bind it pushes the item into
 * the binding and asks for a rebind. Each holder keeps the item it last showed, so its
 * single-click listener passes that item to the onClick function given at construction.
 */
package berlin.mfn.naturblick.ui.species.specieslist;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import berlin.mfn.naturblick.databinding.ViewDataBinding;
import android.view.ViewGroup;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import berlin.mfn.naturblick.databinding.FragmentSpeciesItemBinding;
import berlin.mfn.naturblick.databinding.FragmentSpeciesItemBindingImpl;
import berlin.mfn.naturblick.room.SpeciesWithGenus;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import kotlin.jvm.functions.Function1;

import berlin.mfn.naturblick.utils.Okio;
import berlin.mfn.naturblick.utils.SingleClickListenerKt;

public final class SpeciesListAdapter extends PagingDataAdapter {
    public final Function1 onClick;

    public SpeciesListAdapter(Function1 onClick) {
        // Two items count as the same row when both species id and female flag match, so the pager
        // re-binds only rows whose content changed.
        super(SpeciesDiffCallback.INSTANCE);
        this.onClick = onClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpeciesViewHolder speciesViewHolder = (SpeciesViewHolder) holder;
        SpeciesWithGenus species = (SpeciesWithGenus) getItem(position);
        // getItem can return null for a placeholder that has not loaded yet; the row is then left
        // untouched and currentSpecies keeps its earlier value.
        if (species != null) {
            // Set before the binding is updated, so a click on a recycled holder reports the item
            // now shown and not the one it showed before.
            speciesViewHolder.currentSpecies = species;
            FragmentSpeciesItemBindingImpl binding = (FragmentSpeciesItemBindingImpl) speciesViewHolder.item;
            binding.mSpecies = species;
            // The dirty flag is set under the binding's lock, then the change is announced and a
            // rebind requested, so the new species reaches the views.
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(22);
            binding.requestRebind();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Okio.checkNotNullParameter("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        FragmentSpeciesItemBinding fragmentSpeciesItemBinding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_species_item, parent, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentSpeciesItemBinding);
        return new SpeciesViewHolder(fragmentSpeciesItemBinding, this.onClick);
    }

    public static final class SpeciesViewHolder extends RecyclerView.ViewHolder {
        public SpeciesWithGenus currentSpecies;
        public final FragmentSpeciesItemBinding item;
        public final Function1 onClick;

        public SpeciesViewHolder(FragmentSpeciesItemBinding item, Function1 onClick) {
            super(item.getRoot());
            Okio.checkNotNullParameter("onClick", onClick);
            this.item = item;
            this.onClick = onClick;
            // The listener reads currentSpecies at click time, not when it is built, so it follows
            // rebinds; it stays null until the first non-null bind.
            SingleClickListenerKt.setSingleClickListener(item.getRoot(), v -> onClick.invoke(currentSpecies));
        }
    }
}
