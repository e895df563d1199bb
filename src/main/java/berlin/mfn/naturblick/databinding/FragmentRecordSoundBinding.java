/*
 * Base type for the sound-recording screen's binding: it observes no fields (count 0) and exposes
 * the stop-recording image and the counter text view, both supplied by the subclass constructor.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;


import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRecordSoundBinding extends ViewDataBinding {
    public FragmentRecordSoundBinding(Object _bindingComponent, View _root,
            ImageView buttonStopRecording, MaterialTextView textViewCounter) {
        super(0, _root, _bindingComponent);
        this.buttonStopRecording = buttonStopRecording;
        this.textViewCounter = textViewCounter;
    }

    public final ImageView buttonStopRecording;
    public final MaterialTextView textViewCounter;
}
