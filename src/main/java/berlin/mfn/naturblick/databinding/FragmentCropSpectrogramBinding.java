/*
 * Base for the spectrogram crop screen binding; it holds the confirm and delete buttons, the play
 * toggle, the spectrogram cropper view, the loading indicator and the time view, with no bound
 * variables.
 */
package berlin.mfn.naturblick.databinding;


public abstract class FragmentCropSpectrogramBinding extends ViewDataBinding {

	/**
	 * Each argument is stored unchanged in its matching final field; the implementation supplies
	 * them from slots 9, 8, 4, 2, 7 and 5 of its mapped array.
	 */
	public FragmentCropSpectrogramBinding( Object bindingComponent, android.view.View root,
										   com.google.android.material.button.MaterialButton buttonConfirm,
										   com.google.android.material.button.MaterialButton buttonDelete,
										   com.google.android.material.floatingactionbutton.FloatingActionButton buttonTogglePlay,
										   berlin.mfn.naturblick.ui.sound.SpectrogramCropperView cropSpectrogramView,
										   com.google.android.material.progressindicator.CircularProgressIndicator loading,
										   com.google.android.material.textview.MaterialTextView timeView ) {
		super(0, root, bindingComponent);
		this.buttonConfirm =  buttonConfirm;
		this.buttonDelete =  buttonDelete;
		this.buttonTogglePlay =  buttonTogglePlay;
		this.cropSpectrogramView =  cropSpectrogramView;
		this.loading =  loading;
		this.timeView =  timeView;
	}

	public final com.google.android.material.button.MaterialButton buttonConfirm;
	public final com.google.android.material.button.MaterialButton buttonDelete;
	public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonTogglePlay;
	public final berlin.mfn.naturblick.ui.sound.SpectrogramCropperView cropSpectrogramView;
	public final com.google.android.material.progressindicator.CircularProgressIndicator loading;
	public final com.google.android.material.textview.MaterialTextView timeView;
}
