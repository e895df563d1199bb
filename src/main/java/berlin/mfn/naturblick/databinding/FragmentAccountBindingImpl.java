/*
 * Keeps the account screen's sections in step with four LiveData values of an AccountViewModel:
 * fullySignedOut, email, neverSignedIn and hasToken. onFieldChange turns each change into a dirty
 * bit (0x1, 0x2, 0x4, 0x8), and invalidateAll sets 0x20. executeBindings takes those bits,
 * re-reads only the values they touch, and sets the visibility of four layouts plus the text and
 * visibility of one text view. In its local copy it also sets branch bits above the low six, which
 * decide whether hasToken and neverSignedIn need reading at all; neverSignedIn is only read when
 * an email is present and there is no token.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentAccountBindingImpl extends FragmentAccountBinding {

	/**
	 * Assigns the views found by id to slots 6–13 of the 14-slot array that mapBindings returns.
	 * Slots 0–5 hold the root ScrollView and the five views kept as mboundView fields. The
	 * constructor's casts depend on these slot numbers, so changing one here means changing the
	 * matching index there.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put( R.id.sign_in, 6 );
		sViewsWithIds.put( R.id.sign_up, 7 );
		sViewsWithIds.put( R.id.delete_account, 8 );
		sViewsWithIds.put( R.id.sign_in_again, 9 );
		sViewsWithIds.put( R.id.sign_up_again, 10 );
		sViewsWithIds.put( R.id.sign_out, 11 );
		sViewsWithIds.put( R.id.sign_in_after_register, 12 );
		sViewsWithIds.put( R.id.sign_out_after_register, 13 );
	}

	// views
	public final android.widget.LinearLayout mboundView1;
	public final android.widget.LinearLayout mboundView2;
	/**
	 * Shows the signed_in_as text built from the email; its visibility follows hasToken alone, not
	 * whether an email exists.
	 */
	public final com.google.android.material.textview.MaterialTextView mboundView3;
	public final android.widget.LinearLayout mboundView4;
	public final android.widget.LinearLayout mboundView5;
	// dirty flag
	public long mDirtyFlags = -1L;

	/**
	 * The private constructor casts each slot to a fixed view type, so the layout must hold a
	 * ScrollView root and these view types at these positions.
	 */
	public FragmentAccountBindingImpl( View root ) {
		this( root, mapBindings( root, 14, null, sViewsWithIds ) );
	}

	private FragmentAccountBindingImpl( View root, Object[] bindings ) {
		// The eight buttons are passed out of slot order: delete_account (8), sign_in (6),
		// sign_in_after_register (12), sign_in_again (9), sign_out (11), sign_out_after_register
		// (13), sign_up (7), sign_up_again (10).
		super( null, root, (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[11], (com.google.android.material.button.MaterialButton) bindings[13], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[10] );
		((android.widget.ScrollView) bindings[0]).setTag( null );
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag( null );
		this.mboundView2 = (android.widget.LinearLayout) bindings[2];
		this.mboundView2.setTag( null );
		this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
		this.mboundView3.setTag( null );
		this.mboundView4 = (android.widget.LinearLayout) bindings[4];
		this.mboundView4.setTag( null );
		this.mboundView5 = (android.widget.LinearLayout) bindings[5];
		this.mboundView5.setTag( null );
		setRootTag( root );
		// Forces the first executeBindings to compute every visibility and the text.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			// Plain assignment is enough, because 0x20 is part of every mask executeBindings tests
			// and so forces a full pass by itself.
			mDirtyFlags = 0x20L;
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
		// localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
		// fullySignedOut, 1 email, 2 neverSignedIn, 3 hasToken. Returning true reports that a
		// rebind is needed.
		switch( localFieldId ) {
			case 0:
				return onChangeModelFullySignedOut( fieldId );
			case 1:
				return onChangeModelEmail( fieldId );
			case 2:
				return onChangeModelNeverSignedIn( fieldId );
			case 3:
				// model.hasToken changed
				if( fieldId == 0 ) {
					synchronized( this ) {
						// 0x8 falls in masks 0x38, 0x3a and 0x3e, which cover the text view's
						// visibility and layouts 2, 4 and 5.
						mDirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	// field id 0 stands for a change of the whole value
	public final boolean onChangeModelFullySignedOut( int fieldId ) {
		if( fieldId == 0 ) {
			synchronized( this ) {
				// 0x1 appears only in mask 0x31, so this change touches nothing but mboundView1's
				// visibility.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeModelEmail( int fieldId ) {
		if( fieldId == 0 ) {
			synchronized( this ) {
				// 0x2 falls in masks 0x3e, 0x3a and 0x32, so the text and layouts 2, 4 and 5 are
				// all refreshed.
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeModelNeverSignedIn( int fieldId ) {
		if( fieldId == 0 ) {
			synchronized( this ) {
				// 0x4 falls only in mask 0x3e, which drives layouts 4 and 5; that pass also
				// re-reads the email and hasToken, because neverSignedIn only counts with an email
				// and no token.
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock means a change arriving during this pass sets fresh
		// bits for the next pass instead of being wiped.
		synchronized( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean modelHasTokenGetValue = null;
		java.lang.String modelEmailGetValue = null;
		java.lang.Boolean modelNeverSignedInGetValue = null;
		java.lang.Boolean modelFullySignedOutGetValue = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> modelHasToken = null;
		java.lang.String androidStringSignedInAsModelEmailGetValue = null;
		int modelEmailGetValueViewVISIBLEViewGONE = 0;
		androidx.lifecycle.LiveData<java.lang.Boolean> modelFullySignedOut = null;
		boolean modelHasTokenValue = false;
		androidx.lifecycle.LiveData<java.lang.String> modelEmail = null;
		boolean modelEmailValueAndModelHasTokenValue = false;
		boolean modelEmailValueAndNotModelHasTokenValue = false;
		int modelNeverSignedInViewVISIBLEViewGONE = 0;
		int modelNeverSignedInViewGONEViewVISIBLE = 0;
		// With a null model every LiveData stays null and safeUnbox turns the null Booleans into
		// false, so every view ends up GONE.
		berlin.mfn.naturblick.ui.info.account.AccountViewModel model = mModel;
		int modelFullySignedOutViewVISIBLEViewGONE = 0;
		androidx.lifecycle.LiveData<java.lang.Boolean> modelNeverSignedIn = null;
		int modelHasTokenViewVISIBLEViewGONE = 0;
		boolean modelFullySignedOutValue = false;
		boolean modelEmailValue = false;
		boolean modelNeverSignedInValue = false;
		boolean notModelNeverSignedInValue = false;

		// Only the 0x3f bits come from outside this method; higher bits are branch markers added
		// below to the local copy.
		if( ( dirtyFlags & 0x3fL ) != 0 ) {


			if( ( dirtyFlags & 0x31L ) != 0 ) {

					if( model != null ) {
						// read model.fullySignedOut
						modelFullySignedOut = model.fullySignedOut;
					}
					updateLiveDataRegistration( 0, modelFullySignedOut );


					if( modelFullySignedOut != null ) {
						// read model.fullySignedOut.getValue()
						modelFullySignedOutGetValue = modelFullySignedOut.getValue();
					}
					// read safeUnbox(model.fullySignedOut.getValue())
					modelFullySignedOutValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFullySignedOutGetValue);
				if( ( dirtyFlags & 0x31L ) != 0 ) {
					if( modelFullySignedOutValue ) {
							dirtyFlags |= 0x200000L;
					}
					else {
							dirtyFlags |= 0x100000L;
					}
				}


				// read safeUnbox(model.fullySignedOut.getValue()) ? View.VISIBLE : View.GONE
				modelFullySignedOutViewVISIBLEViewGONE = (modelFullySignedOutValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
			}

			// Entered for the email, neverSignedIn, hasToken, 0x10 or 0x20 bit, because layouts 2,
			// 4 and 5 all depend on whether an email exists.
			if( ( dirtyFlags & 0x3eL ) != 0 ) {

					if( model != null ) {
						// read model.email
						modelEmail = model.email;
					}
					updateLiveDataRegistration( 1, modelEmail );


					if( modelEmail != null ) {
						// read model.email.getValue()
						modelEmailGetValue = modelEmail.getValue();
					}


				if( ( dirtyFlags & 0x32L ) != 0 ) {
					// read R.string.signed_in_as
					androidStringSignedInAsModelEmailGetValue = mboundView3.getResources().getString(R.string.signed_in_as, modelEmailGetValue);
				}
				// read model.email.getValue() != null
				modelEmailValue = (modelEmailGetValue) != (null);
				if( ( dirtyFlags & 0x3eL ) != 0 ) {
					// 0x80 (email present) lets a later block read hasToken even when hasToken
					// itself is not dirty; 0x40 marks the email as absent.
					if( modelEmailValue ) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}
				if( ( dirtyFlags & 0x3aL ) != 0 ) {
					// 0x800000 plays the same part for mask 0x3a, the email-and-token case of
					// layout 2.
					if( modelEmailValue ) {
							dirtyFlags |= 0x800000L;
					}
					else {
							dirtyFlags |= 0x400000L;
					}
				}
			}

			if( ( dirtyFlags & 0x38L ) != 0 ) {

					if( model != null ) {
						// read model.hasToken
						modelHasToken = model.hasToken;
					}
					updateLiveDataRegistration( 3, modelHasToken );


					if( modelHasToken != null ) {
						// read model.hasToken.getValue()
						modelHasTokenGetValue = modelHasToken.getValue();
					}
					// read safeUnbox(model.hasToken.getValue())
					modelHasTokenValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHasTokenGetValue);
				if( ( dirtyFlags & 0x38L ) != 0 ) {
					if( modelHasTokenValue ) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}


				// read safeUnbox(model.hasToken.getValue()) ? View.VISIBLE : View.GONE
				modelHasTokenViewVISIBLEViewGONE = (modelHasTokenValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
			}
		}

		// Reads hasToken whenever an email is present, because both combined conditions need it.
		// With no email this is skipped and both combinations stay false.
		if( ( dirtyFlags & 0x800080L) != 0 ) {

				if( model != null ) {
					// read model.hasToken
					modelHasToken = model.hasToken;
				}
				updateLiveDataRegistration( 3, modelHasToken );


				if( modelHasToken != null ) {
					// read model.hasToken.getValue()
					modelHasTokenGetValue = modelHasToken.getValue();
				}
				// read safeUnbox(model.hasToken.getValue())
				modelHasTokenValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHasTokenGetValue);
			if( ( dirtyFlags & 0x38L ) != 0 ) {
				if( modelHasTokenValue ) {
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x400L;
				}
			}
			// Computed only when an email is present; otherwise it stays false, which the next
			// step would yield anyway.
			if( ( dirtyFlags & 0x80L ) != 0 ) {
				// read !safeUnbox(model.hasToken.getValue())
				modelEmailValueAndNotModelHasTokenValue = !modelHasTokenValue;
			}
		}

		if( ( dirtyFlags & 0x3eL ) != 0 ) {
			// read model.email.getValue() != null && !safeUnbox(model.hasToken.getValue())
			modelEmailValueAndNotModelHasTokenValue = (modelEmailValue) ? (modelEmailValueAndNotModelHasTokenValue) : (false);
			if( ( dirtyFlags & 0x3eL ) != 0 ) {
				if( modelEmailValueAndNotModelHasTokenValue ) {
						// 0x20200 makes the next block read and register neverSignedIn; 0x10100
						// leaves it unread in this pass.
						dirtyFlags |= 0x20200L;
				}
				else {
						dirtyFlags |= 0x10100L;
				}
			}
		}
		else {
			// No email-related bit is dirty, so layouts 4 and 5 are not updated in this pass.
			modelEmailValueAndNotModelHasTokenValue = false;
		}

		if( ( dirtyFlags & 0x3aL ) != 0 ) {
			// read model.email.getValue() != null && safeUnbox(model.hasToken.getValue())
			modelEmailValueAndModelHasTokenValue = (modelEmailValue) ? (modelHasTokenValue) : (false);
			if( ( dirtyFlags & 0x3aL ) != 0 ) {
				if( modelEmailValueAndModelHasTokenValue ) {
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x1000L;
				}
			}

			modelEmailGetValueViewVISIBLEViewGONE = (modelEmailValueAndModelHasTokenValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
		}

		if( ( dirtyFlags & 0x20200L ) != 0 ) {

				if( model != null ) {
					// read model.neverSignedIn
					modelNeverSignedIn = model.neverSignedIn;
				}
				updateLiveDataRegistration( 2, modelNeverSignedIn );


				if( modelNeverSignedIn != null ) {
					// read model.neverSignedIn.getValue()
					modelNeverSignedInGetValue = modelNeverSignedIn.getValue();
				}
				// read safeUnbox(model.neverSignedIn.getValue())
				modelNeverSignedInValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNeverSignedInGetValue);
			// 0x20000 is set together with 0x200 only in the email-without-token case, so the
			// negation is computed only then.
			if( ( dirtyFlags & 0x20000L ) != 0 ) {
				// read !safeUnbox(model.neverSignedIn.getValue())
				notModelNeverSignedInValue = !modelNeverSignedInValue;
			}
		}

		if( ( dirtyFlags & 0x3eL ) != 0 ) {
			// Both values are forced to false unless there is an email and no token, which hides
			// layouts 4 and 5 together.
			modelNeverSignedInValue = (modelEmailValueAndNotModelHasTokenValue) ? (modelNeverSignedInValue) : (false);
			notModelNeverSignedInValue = (modelEmailValueAndNotModelHasTokenValue) ? (notModelNeverSignedInValue) : (false);
			if( ( dirtyFlags & 0x3eL ) != 0 ) {
				if( modelNeverSignedInValue ) {
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x4000L;
				}
			}
			if( ( dirtyFlags & 0x3eL ) != 0 ) {
				if( notModelNeverSignedInValue ) {
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x40000L;
				}
			}

			// Trace: email "x", hasToken false and neverSignedIn false give layout 5 GONE and
			// layout 4 VISIBLE; with neverSignedIn true they swap.
			modelNeverSignedInViewVISIBLEViewGONE = (modelNeverSignedInValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
			modelNeverSignedInViewGONEViewVISIBLE = (notModelNeverSignedInValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
		}
		// batch finished

		if( ( dirtyFlags & 0x31L ) != 0 ) {
			// Each view is touched only when a bit its value depends on was dirty, so unrelated
			// changes leave it alone.
			this.mboundView1.setVisibility( modelFullySignedOutViewVISIBLEViewGONE );
		}
		if( ( dirtyFlags & 0x3aL ) != 0 ) {
			this.mboundView2.setVisibility( modelEmailGetValueViewVISIBLEViewGONE );
		}
		if( ( dirtyFlags & 0x32L ) != 0 ) {
			TextViewBindingAdapter.setText(this.mboundView3, androidStringSignedInAsModelEmailGetValue);
		}
		if( ( dirtyFlags & 0x38L ) != 0 ) {
			this.mboundView3.setVisibility( modelHasTokenViewVISIBLEViewGONE );
		}
		if( ( dirtyFlags & 0x3eL ) != 0 ) {
			this.mboundView4.setVisibility( modelNeverSignedInViewGONEViewVISIBLE );
			this.mboundView5.setVisibility( modelNeverSignedInViewVISIBLEViewGONE );
		}
	}
}
