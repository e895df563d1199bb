/*
 * Builds the species list view model around the given SpeciesDao, which the provider could not
 * pass to a no-argument constructor.
 */
package berlin.mfn.naturblick.ui.species.specieslist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import berlin.mfn.naturblick.room.SpeciesDao;

import berlin.mfn.naturblick.utils.Okio;

public final class SpeciesListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final SpeciesDao speciesDao;

    public SpeciesListViewModelFactory(SpeciesDao speciesDao) {
        Okio.checkNotNullParameter("speciesDao", speciesDao);
        this.speciesDao = speciesDao;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is ignored and every call returns a new SpeciesListViewModel, so use
        // this factory only for that type.
        return new SpeciesListViewModel(this.speciesDao);
    }
}
