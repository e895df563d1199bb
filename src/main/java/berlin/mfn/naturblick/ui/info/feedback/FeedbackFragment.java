/*
 * Builds the feedback screen from its data-binding layout and gives the email button a
 * single-click listener. sendFeedback opens an email draft to a fixed contact address with a
 * localized subject, started from the hosting activity.
 */
package berlin.mfn.naturblick.ui.info.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import berlin.mfn.naturblick.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.work.JobListenableFutureLambda;

import berlin.mfn.naturblick.databinding.FragmentFeedbackBinding;

import com.google.android.material.button.MaterialButton;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import de.cketti.mailto.EmailIntentBuilder;

import berlin.mfn.naturblick.utils.Okio;
import berlin.mfn.naturblick.utils.SingleClickListenerKt;

public final class FeedbackFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Okio.checkNotNullParameter("inflater", inflater);
        // Passing false for attachment leaves it to the fragment manager to add the returned root
        // to the container; attaching here would add the view twice.
        FragmentFeedbackBinding fragmentFeedbackBinding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, container, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentFeedbackBinding);
        MaterialButton materialButton = fragmentFeedbackBinding.feedbackEmail;
        Okio.checkNotNullExpressionValue("feedbackEmail", materialButton);
        SingleClickListenerKt.setSingleClickListener(materialButton, new JobListenableFutureLambda(29, this));
        View view = fragmentFeedbackBinding.mRoot;
        Okio.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached, for example from a click handler.
     */
    public final void sendFeedback() {
        EmailIntentBuilder.from(requireActivity()).to("contact@app.example").subject(getString(R.string.feedback_subject)).start();
    }
}
