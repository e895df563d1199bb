/*
 * Gives the home screen typed access to five nested button bindings, one for each entry, such as
 * the field book and the species portraits.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class FragmentHomeBinding extends ViewDataBinding {

  public static final int $r8$clinit;
  public final FragmentHomeButtonBinding fieldBook;
  public final FragmentHomeButtonBinding photographAPlant;
  public final FragmentHomeButtonBinding recordABird;
  public final FragmentHomeButtonBinding selectCharacteristics;
  public final FragmentHomeButtonBinding speciesPortraits;

  static {
    $r8$clinit = 0;
  }

  public FragmentHomeBinding(Object _bindingComponent, View _root, FragmentHomeButtonBinding fieldBook,
      FragmentHomeButtonBinding photographAPlant, FragmentHomeButtonBinding recordABird,
      FragmentHomeButtonBinding selectCharacteristics,
      FragmentHomeButtonBinding speciesPortraits) {
    // Passes 5 as the local-field count, the same as the number of nested button bindings held
    // here.
    super(5, _root, _bindingComponent);
    this.fieldBook = fieldBook;
    this.photographAPlant = photographAPlant;
    this.recordABird = recordABird;
    this.selectCharacteristics = selectCharacteristics;
    this.speciesPortraits = speciesPortraits;
  }
}
