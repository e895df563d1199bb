/*
 * Holds the views of a species feature panel (a feature list, common and scientific name texts and
 * a thumbnail image) together with the portrait and species values shown in them. Subclasses
 * implement the two setters, which store a value and schedule the views for refresh.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;


import berlin.mfn.naturblick.room.FullPortrait;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.species.portrait.UnambiguousFeatureList;

import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeFeaturesBinding extends ViewDataBinding {
  public FullPortrait mPortrait;

  public Species mSpecies;

  public final UnambiguousFeatureList featureList;

  public final MaterialTextView name;

  public final MaterialTextView sciname;

  public final ImageView speciesImage;

  public IncludeFeaturesBinding(Object _bindingComponent, View _root,
      UnambiguousFeatureList featureList, MaterialTextView name, MaterialTextView sciname,
      ImageView speciesImage) {
    // No observed-field slots are reserved here, so the bound values reach the views only through
    // the setters.
    super(0, _root, _bindingComponent);
    this.featureList = featureList;
    this.name = name;
    this.sciname = sciname;
    this.speciesImage = speciesImage;
  }

  public abstract void setPortrait(FullPortrait portrait);

  public abstract void setSpecies(Species species);
}
