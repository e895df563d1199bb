/*
 * Builds ImageIdViewModel instances from the photo request and optional Application given to this
 * factory, together with the SavedStateHandle the framework supplies to create.
 */
package berlin.mfn.naturblick.ui.photo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import berlin.mfn.naturblick.utils.Okio;

public final class ImageIdViewModelFactory extends AbstractSavedStateViewModelFactory {
   
   public final CropAndIdentifyPhotoRequest request;
   @Nullable
   public final Application application;
   
   public ImageIdViewModelFactory(@NonNull CropAndIdentifyPhotoRequest request, @Nullable Application application) {
      super();
      Okio.checkNotNullParameter("request", request);
      this.request = request;
      this.application = application;
   }
   
   @Override
   @NonNull
   @SuppressWarnings("unchecked")
   public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
      Okio.checkNotNullParameter("handle", handle);
      // key and modelClass are ignored, so the result is always an ImageIdViewModel cast to T, and
      // the factory should only be asked for that class.
      return (T) (new ImageIdViewModel(request, handle, this.application));
   }
}
