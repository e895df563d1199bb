package berlin.mfn.naturblick.ui.species.specieslist;

import androidx.recyclerview.widget.DiffUtil;

import berlin.mfn.naturblick.room.SpeciesWithGenus;

import java.util.Objects;

/**
 * Holds no state, so the single shared INSTANCE is enough.
 */
public final class SpeciesDiffCallback extends DiffUtil.ItemCallback<SpeciesWithGenus> {
    public static final SpeciesDiffCallback INSTANCE = new SpeciesDiffCallback();

    /** One species is listed once per sex, so a row is a species and a sex. */
    @Override
    public boolean areItemsTheSame(SpeciesWithGenus oldItem, SpeciesWithGenus newItem) {
        return oldItem.species.id == newItem.species.id && Objects.equals(oldItem.female, newItem.female);
    }

    @Override
    public boolean areContentsTheSame(SpeciesWithGenus oldItem, SpeciesWithGenus newItem) {
        return oldItem.equals(newItem);
    }
}
