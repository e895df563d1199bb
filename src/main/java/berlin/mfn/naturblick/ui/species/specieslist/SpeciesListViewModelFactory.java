package berlin.mfn.naturblick.ui.species.specieslist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$NewInstanceFactory;

import com.google.android.gms.tasks.zzs;

import okio.Okio;

/**
 * Always builds SpeciesListViewModel from the given dao; the requested class is ignored.
 */
public final class SpeciesListViewModelFactory extends ViewModelProvider$NewInstanceFactory {
    public final zzs speciesDao;

    public SpeciesListViewModelFactory(zzs speciesDao) {
        Okio.checkNotNullParameter("speciesDao", speciesDao);
        this.speciesDao = speciesDao;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new SpeciesListViewModel(this.speciesDao);
    }
}
