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

/**
 * Paging adapter for species rows; onClick is handed to every view holder it creates.
 */
public final class SpeciesListAdapter extends PagingDataAdapter {
    public final Function1 onClick;

    public SpeciesListAdapter(Function1 onClick) {
        super(SpeciesDiffCallback.INSTANCE);
        this.onClick = onClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SpeciesListAdapter$SpeciesViewHolder speciesViewHolder = (SpeciesListAdapter$SpeciesViewHolder) holder;
        Object item;
        try {
            item = getItem(i);
        } finally {
        }
        SpeciesWithGenus species = (SpeciesWithGenus) item;
        // Paged items can be null while their page is not loaded; such a row keeps whatever it
        // showed before.
        if (species != null) {
            speciesViewHolder.currentSpecies = species;
            FragmentSpeciesItemBindingImpl binding = (FragmentSpeciesItemBindingImpl) speciesViewHolder.item;
            binding.mSpecies = species;
            // The dirty flag is set under the binding's lock before the change is announced, so
            // the next rebind re-reads mSpecies.
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(22);
            binding.requestRebind();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Okio.checkNotNullParameter("parent", viewGroup);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = FragmentSpeciesItemBinding.$r8$clinit;
        // attachToParent is false because the RecyclerView attaches row views itself.
        FragmentSpeciesItemBinding fragmentSpeciesItemBinding = (FragmentSpeciesItemBinding) ViewDataBinding.inflateInternal(from, R.layout.fragment_species_item, viewGroup, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentSpeciesItemBinding);
        return new SpeciesListAdapter$SpeciesViewHolder(fragmentSpeciesItemBinding, this.onClick);
    }
}
