/*
 * Holds the views of a full species portrait: name and scientific name, species image, synonyms,
 * sources, similar-species list, and audio and description buttons. It also holds nested bindings
 * for two portrait image sections and for the feature panel. It carries the portrait, audio flag
 * and species values bound into these views, and subclasses implement setPortrait and setHasAudio.
 * The nested fields expose the included layouts' own bindings, whose setters fill those sections.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;


import berlin.mfn.naturblick.room.FullPortrait;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.species.portrait.SimilarSpeciesList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludePortraitBinding extends ViewDataBinding {
  public final FloatingActionButton buttonDescriptionCc;

  public final FloatingActionButton buttonToggleAudio;

  /**
   * The same image binding type appears twice, one instance per portrait image section.
   */
  public final IncludePortraitImageBinding includePortraitImageGoodToKnow;

  public final IncludePortraitImageBinding includePortraitImageInTheCity;

  public final MaterialTextView name;

  public final SimilarSpeciesList portraitSimilarSpecies;

  public final MaterialTextView portraitSources;

  public final MaterialTextView sciname;

  public final MaterialTextView similarSpecies;

  /**
   * The nested feature panel has its own setPortrait and setSpecies, separate from this binding's
   * setPortrait.
   */
  public final IncludeFeaturesBinding speciesFeatures;

  public final ImageView speciesImage;

  public final MaterialTextView synonyms;

  public FullPortrait mPortrait;

  public boolean mHasAudio;

  public Species mSpecies;

  public IncludePortraitBinding(Object _bindingComponent, View _root,
      FloatingActionButton buttonDescriptionCc, FloatingActionButton buttonToggleAudio,
      IncludePortraitImageBinding includePortraitImageGoodToKnow,
      IncludePortraitImageBinding includePortraitImageInTheCity, MaterialTextView name,
      SimilarSpeciesList portraitSimilarSpecies, MaterialTextView portraitSources,
      MaterialTextView sciname, MaterialTextView similarSpecies,
      IncludeFeaturesBinding speciesFeatures, ImageView speciesImage, MaterialTextView synonyms) {
    // Reserves three observed-field slots in the base class, where the other bindings here reserve
    // none.
    super(3, _root, _bindingComponent);
    this.buttonDescriptionCc = buttonDescriptionCc;
    this.buttonToggleAudio = buttonToggleAudio;
    this.includePortraitImageGoodToKnow = includePortraitImageGoodToKnow;
    this.includePortraitImageInTheCity = includePortraitImageInTheCity;
    this.name = name;
    this.portraitSimilarSpecies = portraitSimilarSpecies;
    this.portraitSources = portraitSources;
    this.sciname = sciname;
    this.similarSpecies = similarSpecies;
    this.speciesFeatures = speciesFeatures;
    this.speciesImage = speciesImage;
    this.synonyms = synonyms;
  }

  public abstract void setPortrait(FullPortrait portrait);

  public abstract void setHasAudio(boolean hasAudio);
}
