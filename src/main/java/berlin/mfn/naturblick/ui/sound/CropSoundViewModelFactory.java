/*
 * Builds CropSoundViewModel instances, giving each one the optional Application held here and the
 * SavedStateHandle the framework passes to create.
 */
package berlin.mfn.naturblick.ui.sound;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import berlin.mfn.naturblick.utils.Okio;

public final class CropSoundViewModelFactory extends AbstractSavedStateViewModelFactory {
	
	@Nullable
	public final Application application;
	
	public CropSoundViewModelFactory(@Nullable Application application) {
		super();
		this.application = application;
	}
	
	@NonNull
	@Override
	@SuppressWarnings("unchecked")
	public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
		Okio.checkNotNullParameter("handle", handle);
		// key and modelClass are not consulted, and a CropSoundViewModel is always returned cast
		// to T, so callers should request only that class.
		return (T) (new CropSoundViewModel(this.application, handle));
	}
	
}
