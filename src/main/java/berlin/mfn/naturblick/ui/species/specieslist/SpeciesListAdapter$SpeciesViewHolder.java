package berlin.mfn.naturblick.ui.species.specieslist;

import androidx.recyclerview.widget.RecyclerView;

import berlin.mfn.naturblick.databinding.FragmentSpeciesItemBinding;
import berlin.mfn.naturblick.room.SpeciesWithGenus;

import kotlin.jvm.functions.Function1;

import berlin.mfn.naturblick.utils.Okio;
import berlin.mfn.naturblick.utils.SingleClickListenerKt;

/**
 * One row's binding; currentSpecies is the item the adapter last bound here.
 */
public final class SpeciesListAdapter$SpeciesViewHolder extends RecyclerView.ViewHolder {
    public SpeciesWithGenus currentSpecies;
    public final FragmentSpeciesItemBinding item;
    public final Function1 onClick;

    public SpeciesListAdapter$SpeciesViewHolder(FragmentSpeciesItemBinding item, Function1 onClick) {
        super(item.getRoot());
        Okio.checkNotNullParameter("onClick", onClick);
        this.item = item;
        this.onClick = onClick;
        // Registered once per holder, with the holder itself rather than a fixed item, since
        // holders are reused across rows.
        SingleClickListenerKt.setSingleClickListener(item.getRoot(), v -> onClick.invoke(currentSpecies));
    }
}
