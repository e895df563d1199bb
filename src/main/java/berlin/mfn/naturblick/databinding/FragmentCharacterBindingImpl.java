/*
 * Drives the search button on the character screen from the CharacterViewModel's numberOfResults
 * LiveData. The button is enabled only for a count above zero, and its text is the show_results
 * string formatted with that count. Dirty bits 0x1 (count changed, from onFieldChange), 0x2
 * (setModel) and 0x4 (invalidateAll) all meet the single mask 0x7, so any one of them re-reads the
 * count and redraws the button.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentCharacterBindingImpl extends FragmentCharacterBinding {

	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 2–4 are found by id; slot 0 is the CoordinatorLayout root and slot 1 the search
		// button.
		sViewsWithIds.put( R.id.top_view, 2 );
		sViewsWithIds.put( R.id.character_list, 3 );
		sViewsWithIds.put( R.id.bottom_sheet, 4 );
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	public FragmentCharacterBindingImpl( View root ) {
		this( root, mapBindings( root, 5, null, sViewsWithIds ) );
	}

	private FragmentCharacterBindingImpl( View root, Object[] bindings ) {
		super( null, root, (berlin.mfn.naturblick.ui.shared.BottomSheetView) bindings[4], (berlin.mfn.naturblick.ui.character.Characters) bindings[3], (com.google.android.material.button.MaterialButton) bindings[1], (android.widget.ScrollView) bindings[2] );
		((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag( null );
		this.searchButton.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * The model is stored before the dirty bit is set, so the pass requested here reads the new
	 * model.
	 */
	@Override
	public final void setModel(berlin.mfn.naturblick.ui.character.CharacterViewModel model) {
		mModel = model;
		synchronized( this ) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged( 15 );
		super.requestRebind();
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
		// Slot 0 is the only registration slot used, taken by numberOfResults in executeBindings.
		switch( localFieldId ) {
			case 0:
				// model.numberOfResults changed; field id 0 stands for a change of the whole value
				if( fieldId == 0 ) {
					synchronized( this ) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.lifecycle.LiveData<java.lang.Integer> modelNumberOfResults = null;
		java.lang.Integer modelNumberOfResultsGetValue = null;
		java.lang.String androidStringShowResultsModelNumberOfResultsGetValue = null;
		berlin.mfn.naturblick.ui.character.CharacterViewModel model = mModel;
		boolean modelNumberOfResultsGetValueNotNull = false;
		int modelNumberOfResultsGetValueInt = 0;
		boolean modelNumberOfResultsGetValueInt0 = false;

		if( ( dirtyFlags & 0x7L) != 0 ) {

				if( model != null ) {
					// read model.numberOfResults
					modelNumberOfResults = model.numberOfResults;
				}
				updateLiveDataRegistration( 0, modelNumberOfResults );


				if( modelNumberOfResults != null ) {
					// read model.numberOfResults.getValue()
					modelNumberOfResultsGetValue = modelNumberOfResults.getValue();
				}


				// read (model.numberOfResults.getValue() == null) ? 0 : model.numberOfResults.getValue()
				modelNumberOfResultsGetValueInt = (modelNumberOfResultsGetValue == null) ? 0 : modelNumberOfResultsGetValue;
				// A null count is treated as 0. Example: value 3 gives 3 and an enabled button,
				// while null gives 0 and a disabled button.
				modelNumberOfResultsGetValueNotNull = modelNumberOfResultsGetValue != null;
				if( ( dirtyFlags & 0x7L) != 0 ) {
					if( modelNumberOfResultsGetValueNotNull ) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}
				// read (model.numberOfResults.getValue() == null) ? 0 : model.numberOfResults.getValue() > 0
				modelNumberOfResultsGetValueInt0 = (modelNumberOfResultsGetValueInt) > (0);
		}

		if( ( dirtyFlags & 0x7L) != 0 ) {
			// read R.string.show_results
			androidStringShowResultsModelNumberOfResultsGetValue = this.searchButton.getResources().getString(R.string.show_results, modelNumberOfResultsGetValueNotNull ? modelNumberOfResultsGetValue.intValue() : 0);
		}
		// batch finished

		if( ( dirtyFlags & 0x7L ) != 0 ) {
			this.searchButton.setEnabled( modelNumberOfResultsGetValueInt0 );
			TextViewBindingAdapter.setText(this.searchButton, androidStringShowResultsModelNumberOfResultsGetValue);
		}
	}
}
