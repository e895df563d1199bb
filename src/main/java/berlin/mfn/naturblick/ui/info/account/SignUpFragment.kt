/*
 * Runs the sign-up form: pressing the button sends the entered e-mail and password to the backend,
 * and the outcome decides what follows. A press hides earlier errors, disables the button and
 * shows a spinner, then a coroutine tied to the fragment's lifecycle makes the call. A 409
 * response becomes an inline message and other network or server failures become a toast, and both
 * restore the button. On success the e-mail is saved in Settings and a dialog offers to open the
 * mail app, with each of its choices popping the back stack. The view model reports validation
 * errors and whether the button may be enabled through two callbacks set here.
 */
package berlin.mfn.naturblick.ui.info.account

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.backend.PublicBackendApi
import berlin.mfn.naturblick.databinding.FragmentSignUpBinding
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SignUpFragment : Fragment() {

    // Opens the default e-mail app so the user can confirm the address
    val startEmail = registerForActivityResult(object : ActivityResultContract<Unit, Unit>() {
        // The intent opens an e-mail app's main screen rather than composing a message, and
        // NEW_TASK starts that app in its own task.
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        // Nothing is read back, so the result is discarded and the empty callback below does
        // nothing.
        override fun parseResult(resultCode: Int, intent: Intent?) {
        }
    })
    {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val form = FragmentSignUpBinding.inflate(inflater, container, false)
        val viewModel: SignUpViewModel by viewModels()

        // Prepares the button for the showProgress and hideProgress calls below.
        bindProgressButton(form.signUp)
        form.signUp.setSingleClickListener {
            form.signUpError.isVisible = false
            // Disabling blocks a second request while one is pending; only the error paths
            // re-enable it, since success leaves the screen.
            form.signUp.isEnabled = false
            form.signUp.showProgress {
                buttonTextRes = R.string.progress_button_signup
                progressColor = Color.WHITE
            }
            lifecycleScope.launch {
                // The helper runs the block, and its outcome is split by fold into success and
                // failure below.
                NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                    try {
                        PublicBackendApi.service.signUp(
                            requireContext(),
                            form.email.text.toString(),
                            form.password.text.toString(),
                        )
                        // The pair holds a success flag and an optional message resource; success
                        // carries no message.
                        true to null
                    } catch (e: HttpException) {
                        // A 409 conflict is turned into a failed pair carrying a message, while
                        // any other HTTP code is rethrown so the surrounding helper reports it as
                        // a failure.
                        if (e.code() == 409) {
                            false to R.string.user_already_exists
                        } else {
                            throw e
                        }
                    }
                }.fold(success = { (success, error) ->
                    if (success) {
                        val email = form.email.text.toString()
                        // The address is recorded before the dialog is shown, so it is stored
                        // whichever button the user picks.
                        Settings.setNeverSignedIn(requireContext(), email)
                        val goToLogin: () -> Unit = {
                            findNavController().popBackStack()
                        }
                        val builder = MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.Naturblick_MaterialComponents_Dialog_Alert
                        )
                            .setTitle(R.string.validate_email_title)
                            .setMessage(R.string.validate_email_message)
                            .setPositiveButton(
                                R.string.open_default_email_app
                            ) { _, _ ->
                                startEmail.launch(Unit)
                                // The mail app is started first, and then this screen is left
                                // regardless.
                                goToLogin()
                            }
                            .setNegativeButton(R.string.go_to_login_screen) { _, _ ->
                                goToLogin()
                            }
                            .setOnCancelListener {
                                // Dismissing the dialog with back or an outside tap also returns,
                                // so no path stays on the submitted form.
                                goToLogin()
                            }
                        builder.show()
                    } else {
                        // The not-null assertion holds because the only false pair is the 409 one,
                        // which always carries a message.
                        form.signUpError.setText(
                            error!!
                        )
                        form.signUpError.isVisible = true
                        // hideProgress restores the original label in place of the progress text.
                        form.signUp.hideProgress(R.string.sign_up)
                        form.signUp.isEnabled = true
                    }
                }, failure = {
                    Toast.makeText(
                        requireContext(),
                        it.error,
                        Toast.LENGTH_LONG
                    ).show()
                    form.signUp.hideProgress(R.string.sign_up)
                    form.signUp.isEnabled = true
                })
            }
        }
        // Each validation status replaces the shown error list, and Valid clears it.
        viewModel._validationStatus = {
            form.errors = when (it) {
                is SignUpViewModel.Status.Valid -> listOf()
                is SignUpViewModel.Status.Invalid -> it.errors
            }
        }
        // Passes the view model's validity flag to the button's enabled state.
        viewModel._isValid = {
            form.signUp.setEnabledWithButtonAnimation(it)
        }
        form.model = viewModel
        // The lifecycle owner lets the layout's bound expressions update with the view's
        // lifecycle.
        form.lifecycleOwner = viewLifecycleOwner
        return form.root
    }
}
