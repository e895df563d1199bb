/*
 * Exposes the views of one species list row and the SpeciesWithGenus it shows.
 * FragmentSpeciesItemBindingImpl reads mSpecies on each bind pass to set the name, scientific
 * name, synonym and image.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;


import berlin.mfn.naturblick.room.SpeciesWithGenus;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSpeciesItemBinding extends ViewDataBinding {
    /**
     * When null, the row's texts and image are cleared.
     */
    public SpeciesWithGenus mSpecies;
    public final MaterialTextView name;
    public final MaterialTextView sciname;
    public final ImageView speciesImage;
    public final MaterialTextView synonym;

    public FragmentSpeciesItemBinding(Object bindingComponent, View root, MaterialTextView name, MaterialTextView sciname, ImageView speciesImage, MaterialTextView synonym) {
        super(0, root, bindingComponent);
        this.name = name;
        this.sciname = sciname;
        this.speciesImage = speciesImage;
        this.synonym = synonym;
    }
}
