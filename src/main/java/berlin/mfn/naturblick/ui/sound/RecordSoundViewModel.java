package berlin.mfn.naturblick.ui.sound;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

/**
 * This state is kept in a ViewModel so it outlives configuration changes such as rotation.
 */
public final class RecordSoundViewModel extends ViewModel {
   public boolean _granted = false;
   public boolean _stopped = false;

   public Function0 _start;
}
