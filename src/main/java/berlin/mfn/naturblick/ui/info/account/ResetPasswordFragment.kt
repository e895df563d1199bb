/*
 * Lets a user set a new password with a token taken from the navigation arguments. The data-bound
 * layout gets a ResetPasswordViewModel, whose validationStatus and isValid callbacks set field
 * errors and enable or disable the button. Pressing the button shows progress and sends the token
 * and the model's password to the backend. Success shows a toast and opens sign-in; failure
 * restores the button and shows the error.
 */
package berlin.mfn.naturblick.ui.info.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import berlin.mfn.naturblick.backend.PublicBackendApi
import berlin.mfn.naturblick.databinding.FragmentResetPasswordBinding
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.setSingleClickListener

import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import kotlinx.coroutines.launch

class ResetPasswordFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        // The model is scoped to this fragment through the viewModels delegate and is created on
        // first access.
        val resetPasswordModel: ResetPasswordViewModel by viewModels()
        val args: ResetPasswordFragmentArgs by navArgs()

        bindProgressButton(binding.resetPassword)
        binding.resetPassword.setSingleClickListener {
            binding.resetPassword.showProgress {
                buttonTextRes = R.string.in_progress
                progressColor = getColor(requireContext(), R.color.white)
            }
            lifecycleScope.launch {
                // With no password in the model, the coroutine ends before any request is sent.
                val newPassword = resetPasswordModel.password ?: return@launch

                // The first fold lambda handles success; the second gets the failure, whose error
                // is shown in errorText.
                NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                    PublicBackendApi.service.resetPassword(args.token, newPassword)
                }.fold(
                    { _ ->
                        Toast.makeText(
                            requireContext(),
                            R.string.password_reset_successful,
                            Toast.LENGTH_LONG
                        ).show()
                        // Progress is not hidden here because the screen is left for sign-in.
                        findNavController().navigate(
                            ResetPasswordFragmentDirections.actionNavResetPasswordToNavSignIn()
                        )
                    },
                    {
                        // Puts back the normal reset_password label in place of the progress text.
                        binding.resetPassword.hideProgress(R.string.reset_password)
                        binding.errorText.setText(it.error)
                    }
                )
            }
        }

        resetPasswordModel.validationStatus = { validationStatus ->
            when (validationStatus) {
                ValidationStatus.EMAIL_INVALID -> binding.emailInput.error = getString(R.string.email_invalid)
                ValidationStatus.PASSWORD_INVALID -> binding.passwordInput.error = getString(R.string.password_invalid)
                // A LOGIN_FAILED status is shown as the reset-failed message.
                ValidationStatus.LOGIN_FAILED -> binding.errorText.setText(R.string.reset_password_failed)
            }
        }

        resetPasswordModel.isValid = {
            binding.resetPassword.isEnabled = it
        }

        binding.apply {
            model = resetPasswordModel
            // Binding to the view lifecycle stops layout updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
}
