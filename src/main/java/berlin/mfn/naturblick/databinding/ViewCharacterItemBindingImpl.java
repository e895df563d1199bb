/*
 * Fills a character row from a CharacterWithValues. The name and description come from the inner
 * character, in German or English depending on LanguageKt.isGerman(). The description view is
 * hidden when the chosen text is null. invalidateAll sets dirty bit 0x2, and executeBindings acts
 * on mask 0x3, which also covers bit 0x1. The CharacterValues view is only located by id and is
 * not bound here.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.CharacterWithValues;
import berlin.mfn.naturblick.ui.character.CharacterValues;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.LanguageKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ViewCharacterItemBindingImpl extends ViewCharacterItemBinding {

  /**
   * Views that have an id but no binding expression are found by id; here character_values goes
   * into slot 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.character_values, 3);
  }

  // state
  public long mDirtyFlags = -1L;

  public ViewCharacterItemBindingImpl(View root) {
    // Four slots: 0 is the root layout, 1 the name, 2 the description and 3 the values view.
    this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
  }

  private ViewCharacterItemBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (CharacterValues) bindings[3]
        );
    this.characterDescription.setTag(null);
    this.characterName.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the lock, so changes made during binding wait for the next pass.
      mDirtyFlags = 0;
    }
    int characterDescriptionVisibility = 0;
    String characterDescriptionText = null;
    String characterNameText = null;
    CharacterWithValues character = mCharacter;

    if ((dirtyFlags & 0x3L) != 0) {
        berlin.mfn.naturblick.room.Character characterCharacter = null;
        if (character != null) {
            // read character.character
            characterCharacter = character.character;
        }

        if (characterCharacter != null) {
            // texts follow the app language
            characterDescriptionText = LanguageKt.isGerman()
                ? characterCharacter.gerdescription
                : characterCharacter.engdescription;
            characterNameText = LanguageKt.isGerman()
                ? characterCharacter.gername
                : characterCharacter.engname;
        }

        // read description != null
        boolean characterDescriptionNotNull = characterDescriptionText != null;
        if((dirtyFlags & 0x3L) != 0) {
            if(characterDescriptionNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read description != null ? View.VISIBLE : View.GONE
        characterDescriptionVisibility = ((characterDescriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null row or a null inner character leaves both texts null, which clears the name and hides
    // the description. With English selected and engdescription null, the description is GONE even
    // when gerdescription is set.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.characterDescription, characterDescriptionText);
        this.characterDescription.setVisibility(characterDescriptionVisibility);
        TextViewBindingAdapter.setText(this.characterName, characterNameText);
    }
  }
}
