/*
 * Holds the views of the observation info section, which are the fullscreen and play buttons, the
 * date, name and scientific name, the download progress and the species image, along with the
 * observation view model that feeds them. A concrete subclass supplies the model setter and the
 * binding logic.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;


import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentObservationInfoBinding extends ViewDataBinding {
    public ObservationViewModel mModel;

    public final FloatingActionButton buttonFullscreen;

    public final FloatingActionButton buttonTogglePlay;

    public final MaterialTextView datetime;

    public final MaterialTextView name;

    public final ProgressBar progressDownloadMedia;

    public final MaterialTextView sciname;

    public final ImageView speciesImage;

    public FragmentObservationInfoBinding(Object _bindingComponent, View _root,
        FloatingActionButton buttonFullscreen, FloatingActionButton buttonTogglePlay,
        MaterialTextView datetime, MaterialTextView name, ProgressBar progressDownloadMedia,
        MaterialTextView sciname, ImageView speciesImage) {
        // One observed-field slot is reserved, and the subclass registers the observation LiveData
        // in slot 0.
        super(1, _root, _bindingComponent);
        this.buttonFullscreen = buttonFullscreen;
        this.buttonTogglePlay = buttonTogglePlay;
        this.datetime = datetime;
        this.name = name;
        this.progressDownloadMedia = progressDownloadMedia;
        this.sciname = sciname;
        this.speciesImage = speciesImage;
    }

    /**
     * Implementations store the model and schedule a rebind; they do not update the views at once.
     */
    public abstract void setModel(ObservationViewModel model);
}
