/*
 * Fills the e-mail from settings only when the model has none, so a value already held by the
 * model survives view recreation. The model reports validity through isValid, which is set here. A
 * first check runs after binding so the initial state is right. Tapping reset shows progress on
 * the button and calls the backend. On success it shows a toast and pops back; on failure it shows
 * the error in a toast and restores the button text.
 */
package berlin.mfn.naturblick.ui.info.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.backend.PublicBackendApi
import berlin.mfn.naturblick.databinding.FragmentForgotPasswordBinding
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch

/**
 * Asks the backend to mail a link for a new password to the e-mail given.
 */
class ForgotPasswordFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentForgotPasswordBinding>(inflater, R.layout.fragment_forgot_password, container, false)
        val model: ForgotPasswordViewModel by viewModels()
        // The condition keeps the settings value from overwriting an e-mail the model already
        // holds.
        if (model.email == null) model._email = Settings.email(requireContext())
        model.isValid = JobListenableFutureLambda(25, binding)
        binding.setModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must be called before showProgress or hideProgress can be used on this button.
        bindProgressButton(binding.resetPassword)
        binding.resetPassword.setSingleClickListener {
            binding.resetPassword.showProgress { JobListenableFutureLambda(24, this@ForgotPasswordFragment)(this) }
            lifecycleScope.launch {
                NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                    // The !! throws if the model holds no e-mail at the moment of the tap.
                    PublicBackendApi.service.forgotPassword(model.email!!)
                }.fold(success = {
                    Toast.makeText(requireContext(), R.string.reset_link_sent, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }, failure = {
                    Toast.makeText(requireContext(), it.error, Toast.LENGTH_LONG).show()
                    binding.resetPassword.hideProgress(R.string.reset_password)
                })
            }
        }
        // Runs after isValid is set and the model is bound; called earlier, the first result would
        // reach no one.
        model.updateValidationStatus()
        return binding.root
    }
}
