/*
 * Shows the about screen and offers the user a way to send feedback by e-mail.
 */
package berlin.mfn.naturblick.ui.info.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.databinding.FragmentAboutBinding
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import de.cketti.mailto.EmailIntentBuilder

class AboutFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAboutBinding>(inflater, R.layout.fragment_about, container, false)
        // The click handler comes from JobListenableFutureLambda(20, this), built with this
        // fragment.
        binding.feedbackEmail.setSingleClickListener(JobListenableFutureLambda(20, this))
        return binding.root
    }

    /**
     * Opens a mail app through EmailIntentBuilder with the recipient and the localized feedback
     * subject already filled in. It is public so it can be called from outside the class.
     */
    fun sendFeedback() {
        EmailIntentBuilder.from(requireActivity()).to("contact@app.example").subject(getString(R.string.feedback_subject)).start()
    }
}
