/*
 * Base binding for the species-info dialog. It exposes two buttons, an audio toggle and an image,
 * and stores a Species and a has-audio flag. Each setter writes its field and then calls
 * invalidateAll, so changing either value marks the whole binding for a rebind rather than a
 * single bit.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;


import berlin.mfn.naturblick.room.Species;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DialogSpeciesInfoBinding extends ViewDataBinding {

    public final MaterialButton buttonSelectSpecies;
    public final MaterialButton buttonSpeciesPortrait;
    public final FloatingActionButton buttonToggleAudio;
    public final ImageView speciesImage;
    /**
     * These stay false and null until the setters are called.
     */
    public boolean mHasAudio;
    public Species mSpecies;
    public DialogSpeciesInfoBinding(Object _bindingComponent, View _root, MaterialButton buttonSelectSpecies,
            MaterialButton buttonSpeciesPortrait, FloatingActionButton buttonToggleAudio, ImageView speciesImage) {
        super(0, _root, _bindingComponent);
        this.buttonSelectSpecies = buttonSelectSpecies;
        this.buttonSpeciesPortrait = buttonSpeciesPortrait;
        this.buttonToggleAudio = buttonToggleAudio;
        this.speciesImage = speciesImage;
    }

    /**
     * The species is stored before invalidateAll, so any rebind that call leads to reads the new
     * value. Passing null is stored as is.
     */
    public void setSpecies(Species species) {
        mSpecies = species;
        invalidateAll();
    }

    /**
     * This works like setSpecies: a change to the flag triggers a full invalidateAll instead of
     * marking a single field.
     */
    public void setHasAudio(boolean hasAudio) {
        mHasAudio = hasAudio;
        invalidateAll();
    }
}
