/*
 * Binds the photo confirmation layout by finding its views by id and handing three of them to the
 * base class. With no expressions or observed fields, the dirty-flag methods only track whether a
 * pass has been requested.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentConfirmPhotoBindingImpl extends FragmentConfirmPhotoBinding {

	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is the ConstraintLayout root; slots 1–4 come from these ids, and the
		// constructor's casts rely on those numbers.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put( R.id.crop_image_view, 1 );
		sViewsWithIds.put( R.id.button_sheet, 2 );
		sViewsWithIds.put( R.id.button_delete, 3 );
		sViewsWithIds.put( R.id.button_confirm, 4 );
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	public FragmentConfirmPhotoBindingImpl( View root ) {
		this( root, mapBindings( root, 5, null, sViewsWithIds ) );
	}

	private FragmentConfirmPhotoBindingImpl( View root, Object[] bindings ) {
		super( null, root, (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[3], (com.canhub.cropper.CropImageView) bindings[1] );
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this ) {
			if( mDirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) {
		// No LiveData is observed, so no change ever needs a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		// Only clears the flags, since there is nothing to compute or set.
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
}
