/*
 * Shows the accessibility screen. Its only wiring is a single-click handler on the feedback e-mail
 * button, built with this fragment.
 */
package berlin.mfn.naturblick.ui.info.accessibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.databinding.FragmentAccessibilityBinding
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class AccessibilityFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentAccessibilityBinding>(inflater, R.layout.fragment_accessibility, container, false)
        binding.feedbackEmail.setSingleClickListener(JobListenableFutureLambda(21, this))
        return binding.root
    }
}
