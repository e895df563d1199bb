/*
 * Lets a ViewModelProvider build SettingsViewModel with an activity argument, which the
 * no-argument default factory cannot supply.
 */
package berlin.mfn.naturblick.ui.info.settings;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SettingsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Activity activity;

    public SettingsViewModelFactory(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ViewModel create(Class modelClass) {
        // modelClass is ignored, so every requested class gets a SettingsViewModel.
        return new SettingsViewModel(activity);
    }
}
