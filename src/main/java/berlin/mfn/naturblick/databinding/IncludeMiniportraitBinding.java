/*
 * Holds the Wikipedia button of a species mini-portrait and the species it reflects; subclasses
 * implement setSpecies to store the species and refresh the button.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.Button;


import berlin.mfn.naturblick.room.Species;

public abstract class IncludeMiniportraitBinding extends ViewDataBinding {
  public Species mSpecies;

  public final Button buttonWikipedia;

  public IncludeMiniportraitBinding(Object _bindingComponent, View _root,
      Button buttonWikipedia) {
    super(0, _root, _bindingComponent);
    this.buttonWikipedia = buttonWikipedia;
  }

  public abstract void setSpecies(Species species);
}
