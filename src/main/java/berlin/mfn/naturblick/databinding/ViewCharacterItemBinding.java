/*
 * Holds the name, description and values views of one character row and the CharacterWithValues it
 * shows; the subclass fills the name and description from the character and hides the description
 * when it has none.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import berlin.mfn.naturblick.room.CharacterWithValues;
import berlin.mfn.naturblick.ui.character.CharacterValues;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewCharacterItemBinding extends ViewDataBinding {
  public final MaterialTextView characterDescription;

  public final MaterialTextView characterName;

  public final CharacterValues characterValues;

  public CharacterWithValues mCharacter;

  public ViewCharacterItemBinding(Object _bindingComponent, View _root,
      MaterialTextView characterDescription, MaterialTextView characterName,
      CharacterValues characterValues) {
    super(0, _root, _bindingComponent);
    this.characterDescription = characterDescription;
    this.characterName = characterName;
    this.characterValues = characterValues;
  }
}
