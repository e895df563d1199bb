/*
 * Binds the spectrogram crop layout: mapBindings returns a ten-slot array, and six of its views go
 * to the base class. Because the layout has no expressions, the binding methods only manage the
 * pending-pass flag.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentCropSpectrogramBindingImpl extends FragmentCropSpectrogramBinding {

	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots 1–9 come from these ids and slot 0 is the ConstraintLayout root; the constructor's
		// casts rely on these numbers.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put( R.id.prepare_pattern_matching, 1 );
		sViewsWithIds.put( R.id.crop_spectrogram_view, 2 );
		sViewsWithIds.put( R.id.player, 3 );
		sViewsWithIds.put( R.id.button_toggle_play, 4 );
		sViewsWithIds.put( R.id.time_view, 5 );
		sViewsWithIds.put( R.id.button_sheet, 6 );
		sViewsWithIds.put( R.id.loading, 7 );
		sViewsWithIds.put( R.id.button_delete, 8 );
		sViewsWithIds.put( R.id.button_confirm, 9 );
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	public FragmentCropSpectrogramBindingImpl( View root ) {
		this( root, mapBindings( root, 10, null, sViewsWithIds ) );
	}

	private FragmentCropSpectrogramBindingImpl( View root, Object[] bindings ) {
		super( null, root, (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4], (berlin.mfn.naturblick.ui.sound.SpectrogramCropperView) bindings[2], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[5] );
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag( null );
		setRootTag( root );
		// Sets 0x1 and requests a pass, which only clears the flag again.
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
		// No field is observed, so no change ever needs a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
}
