/*
 * A minimal binding with no expressions: it only tracks whether invalidateAll has asked for a
 * pass, and executeBindings clears that mark.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

public final class FragmentContainerMapBindingImpl extends FragmentContainerMapBinding {

	// dirty flag
	public long mDirtyFlags;

	/**
	 * Unlike the other bindings here, the flags start at 0 and the constructor does not call
	 * invalidateAll, so hasPendingBindings returns false until invalidateAll runs.
	 */
	public FragmentContainerMapBindingImpl( Object bindingComponent, View root, View boundView ) {
		super( bindingComponent, root, boundView );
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
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
}
