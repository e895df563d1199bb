/*
 * Builds the portrait screen's view model from a database, a species id and a path fragment, all
 * captured when the factory is constructed.
 */
package berlin.mfn.naturblick.ui.species.portrait;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import berlin.mfn.naturblick.room.StrapiDb;

import berlin.mfn.naturblick.utils.Okio;

public final class PortraitViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final StrapiDb strapiDb;
    public final SpeciesId speciesId;
    public final String speciesIdPathFragment;

    public PortraitViewModelFactory(StrapiDb strapiDb, SpeciesId speciesId, String speciesIdPathFragment) {
        Okio.checkNotNullParameter("strapiDb", strapiDb);
        this.strapiDb = strapiDb;
        this.speciesId = speciesId;
        this.speciesIdPathFragment = speciesIdPathFragment;
    }

    public final ViewModel create(Class cls) {
        // The requested class is ignored and each call builds a new PortraitViewModel; only
        // strapiDb is checked, so speciesId and the path fragment can reach it as null.
        return new PortraitViewModel(this.strapiDb, this.speciesId, this.speciesIdPathFragment);
    }
}
