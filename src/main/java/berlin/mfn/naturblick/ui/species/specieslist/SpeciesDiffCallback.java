package berlin.mfn.naturblick.ui.species.specieslist;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Holds no state, so the single shared INSTANCE is enough.
 */
public final class SpeciesDiffCallback extends DiffUtil {
    public static final SpeciesDiffCallback INSTANCE = new SpeciesDiffCallback();
}
