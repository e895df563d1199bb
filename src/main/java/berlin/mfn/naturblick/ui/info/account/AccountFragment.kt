/*
 * Binds the account screen's buttons to navigation or to sign-out. Which buttons show follows the
 * LiveData of the bound AccountViewModel.
 */
package berlin.mfn.naturblick.ui.info.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.databinding.FragmentAccountBinding
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The account screen: the buttons of the account state shown, each leading on or signing out.
 */
class AccountFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAccountBinding>(inflater, R.layout.fragment_account, container, false)
        // Scoped to the fragment, so the model is kept across view recreation even though it is
        // declared here.
        val model: AccountViewModel by viewModels()
        // Needed so the layout's LiveData bindings update when the account state changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(model)
        // to(destination) builds a click handler for one destination. For example,
        // to(R.id.nav_sign_in) serves all three sign-in buttons.
        val to = { destination: Int -> { _: View -> findNavController().navigate(destination) } }
        listOf(binding.signIn, binding.signInAgain, binding.signInAfterRegister).forEach { it.setSingleClickListener(to(R.id.nav_sign_in)) }
        listOf(binding.signUp, binding.signUpAgain).forEach { it.setSingleClickListener(to(R.id.nav_sign_up)) }
        binding.deleteAccount.setSingleClickListener(to(R.id.nav_delete_account))
        // Sign-out only changes the stored settings; the screen follows through the model's
        // preference listener.
        listOf(binding.signOut, binding.signOutAfterRegister).forEach { it.setSingleClickListener { Settings.signOut(requireContext()) } }
        return binding.root
    }
}
