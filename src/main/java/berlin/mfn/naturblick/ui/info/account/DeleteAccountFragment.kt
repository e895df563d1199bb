/*
 * Requires a stored token: the bearer is built from it up front and used by both backend calls. On
 * view creation, the account's devices are loaded to complete the question. On delete, the e-mail
 * and password are sent. A 403 becomes a form error. Success signs out, shows the number of
 * detached observations in a toast, and leaves the screen. Other failures are shown in a toast.
 */
package berlin.mfn.naturblick.ui.info.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.backend.PublicBackendApiService
import berlin.mfn.naturblick.databinding.FragmentDeleteAccountBinding
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Deletes the signed-in account, confirmed by its e-mail and password. While the account's linked
 * devices load, a spinner shows; the form shows after, also when they cannot be loaded.
 */
class DeleteAccountFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDeleteAccountBinding>(inflater, R.layout.fragment_delete_account, container, false)
        val email = Settings.email(requireContext())
        // The !! throws when no token is stored, so this screen works only while signed in.
        val bearer = PublicBackendApiService.bearer(Settings.token(requireContext())!!)
        // Prefilled but editable; the request sends whatever is in the field when delete is
        // tapped.
        binding.email.setText(email)
        // The short question shows first; it is replaced by the one with the device count once the
        // devices load.
        binding.deleteAccountQuestion.text = getString(R.string.delete_account_question_short, email)
        lifecycleScope.launch {
            NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                // The size of the returned list becomes the device count in the question; for
                // example, two linked devices put 2 into the text.
                BackendApi.service.devices(bearer)
            }.fold(success = { devices ->
                binding.deleteAccountQuestion.text = getString(R.string.delete_account_question, email, devices.size)
                binding.loading.visibility = View.GONE
                binding.deleteAccountLoaded.visibility = View.VISIBLE
            }, failure = JobListenableFutureLambda(23, binding))
        }
        binding.deleteAccount.setSingleClickListener {
            // Hidden before each attempt so that an earlier 403 message does not linger while the
            // new request runs.
            binding.deleteAccountError.isVisible = false
            lifecycleScope.launch {
                NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                    // The try sits inside the error catcher, so only a 403 turns into null. Other
                    // HTTP errors are rethrown and end in the toast below.
                    try {
                        BackendApi.service.deleteAccount(bearer, binding.email.text.toString(), binding.password.text.toString())
                    } catch (e: HttpException) {
                        // 403: not the account's e-mail and password, shown at the form.
                        if (e.code() == 403) null else throw e
                    }
                }.fold(success = { count ->
                    if (count != null) {
                        // Signs out before leaving, then shows the count of detached observations
                        // returned by the backend.
                        Settings.signOut(requireContext())
                        Toast.makeText(requireContext(), getString(R.string.account_deleted, count.numDetachedObservations), Toast.LENGTH_LONG).show()
                        // Returns to the previous screen once the account is gone.
                        findNavController().popBackStack()
                    } else {
                        binding.deleteAccountError.isVisible = true
                    }
                }, failure = {
                    Toast.makeText(requireContext(), it.error, Toast.LENGTH_LONG).show()
                })
            }
        }
        // Leads to the password reset screen.
        binding.forgotPassword.setSingleClickListener { findNavController().navigate(R.id.nav_forgot_password) }
        return binding.root
    }
}
