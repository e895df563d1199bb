/*
 * Fills the e-mail from settings and signs in when the button is tapped. The button shows
 * progress, and a 401 becomes a form error rather than a failure. A returned token is saved with
 * the e-mail before popping back, and any other failure shows its error in a toast. Both
 * unsuccessful paths restore the button text.
 */
package berlin.mfn.naturblick.ui.info.account

import android.graphics.Color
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
import berlin.mfn.naturblick.backend.PublicBackendApi
import berlin.mfn.naturblick.databinding.FragmentSignInBinding
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Signs in with e-mail and password: the token is stored and the device linked to the account.
 */
class SignInFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSignInBinding>(inflater, R.layout.fragment_sign_in, container, false)
        binding.email.setText(Settings.email(requireContext()))
        bindProgressButton(binding.signIn)
        binding.signIn.setSingleClickListener {
            // Clears an earlier wrong-credentials message before the new attempt.
            binding.signInError.isVisible = false
            binding.signIn.showProgress {
                // The button shows an in-progress label with a white spinner until hideProgress
                // restores it.
                buttonTextRes = R.string.in_progress
                progressColor = Color.WHITE
            }
            // Read before the launch, so the request uses what was in the fields at the moment of
            // the tap.
            val email = binding.email.text.toString()
            val password = binding.password.text.toString()
            lifecycleScope.launch {
                NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                    try {
                        // The try sits inside the error catcher, so only a 401 becomes a null
                        // token. Other HTTP codes are rethrown and reach failure.
                        PublicBackendApi.service.signIn(requireContext(), email, password)
                    } catch (e: HttpException) {
                        // 401: wrong e-mail or password, shown at the form.
                        if (e.code() == 401) null else throw e
                    }
                }.fold(success = { token ->
                    if (token != null) {
                        // Saves the e-mail together with the token, then leaves the screen, so the
                        // progress is never hidden on this path.
                        Settings.setSignedIn(requireContext(), email, token)
                        findNavController().popBackStack()
                    } else {
                        binding.signInError.isVisible = true
                        // Restores the sign-in label so the user can try again.
                        binding.signIn.hideProgress(R.string.sign_in)
                    }
                }, failure = {
                    Toast.makeText(requireContext(), it.error, Toast.LENGTH_LONG).show()
                    binding.signIn.hideProgress(R.string.sign_in)
                })
            }
        }
        // Leads to the password reset screen.
        binding.forgotPassword.setSingleClickListener { findNavController().navigate(R.id.nav_forgot_password) }
        return binding.root
    }
}
