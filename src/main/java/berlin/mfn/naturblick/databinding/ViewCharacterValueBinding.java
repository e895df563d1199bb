/*
 * Holds the views of one character value card (the card, a check image, two name text views, an
 * examples image and the value layout) along with the CharacterValue they show.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.CharacterValue;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewCharacterValueBinding extends ViewDataBinding {
  public final MaterialCardView characterCard;

  public final ImageView characterCardCheck;

  public final MaterialTextView name;

  public final MaterialTextView nameCentered;

  public final ImageView statesExamples;

  public final ConstraintLayout valueView;

  /**
   * The bound value is assigned directly, since this class declares no setter for it.
   */
  public CharacterValue mValue;

  public ViewCharacterValueBinding(Object _bindingComponent, View _root,
      MaterialCardView characterCard, ImageView characterCardCheck, MaterialTextView name,
      MaterialTextView nameCentered, ImageView statesExamples, ConstraintLayout valueView) {
    super(0, _root, _bindingComponent);
    this.characterCard = characterCard;
    this.characterCardCheck = characterCardCheck;
    this.name = name;
    this.nameCentered = nameCentered;
    this.statesExamples = statesExamples;
    this.valueView = valueView;
  }
}
