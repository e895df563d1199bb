/*
 * Declares the views of one fieldbook list item (a name, a scientific name and an image) plus the
 * observation it shows. Storing that observation through setObservation is left to the concrete
 * subclass.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFieldbookItemBinding extends ViewDataBinding {

  /**
   * Bindable, so the layout's expressions can read it; it stays null until an observation is set.
   */
  @Bindable
  public FieldbookObservation mObservation;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView sciname;

  @NonNull
  public final ImageView speciesImage;

  public FragmentFieldbookItemBinding(Object _bindingComponent, View _root,
      MaterialTextView name, MaterialTextView sciname, ImageView speciesImage) {
    super(0, _root, _bindingComponent);
    this.name = name;
    this.sciname = sciname;
    this.speciesImage = speciesImage;
  }

  public abstract void setObservation(@Nullable FieldbookObservation observation);
}
