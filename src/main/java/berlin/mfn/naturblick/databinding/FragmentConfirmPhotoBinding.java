/*
 * Base for the photo confirmation binding; it holds the confirm and delete buttons and the crop
 * view, with no bound variables or expressions.
 */
package berlin.mfn.naturblick.databinding;


public abstract class FragmentConfirmPhotoBinding extends ViewDataBinding {

	/**
	 * The implementation passes the views from slots 4, 3 and 1 of its array.
	 */
	public FragmentConfirmPhotoBinding( Object bindingComponent, android.view.View root,
										com.google.android.material.button.MaterialButton buttonConfirm,
										com.google.android.material.button.MaterialButton buttonDelete,
										com.canhub.cropper.CropImageView cropImageView ) {
		super(0, root, bindingComponent);
		this.buttonConfirm =  buttonConfirm;
		this.buttonDelete =  buttonDelete;
		this.cropImageView =  cropImageView;
	}

	public final com.google.android.material.button.MaterialButton buttonConfirm;
	public final com.google.android.material.button.MaterialButton buttonDelete;
	public final com.canhub.cropper.CropImageView cropImageView;
}
