/*
 * Binds the settings form to a SettingsViewModel. When a token is stored, it also asks the backend
 * for the account's devices and adds one row per device. The device section stays hidden unless
 * that request succeeds, so signed-out users and failed requests see only the form.
 */
package berlin.mfn.naturblick.ui.info.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.backend.PublicBackendApiService
import berlin.mfn.naturblick.databinding.DeviceIdentifierBinding
import berlin.mfn.naturblick.databinding.FragmentSettingsBinding
import berlin.mfn.naturblick.ui.character.CharacterFragmentListener
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch

/**
 * The author name of the user's media (CC BY), and, when signed in, the devices linked to the
 * account.
 */
class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(inflater, R.layout.fragment_settings, container, false)
        // The model is created lazily, scoped to this fragment, with a factory that gets the
        // activity; reading value on the next line creates it.
        val modelLazy = viewModels<SettingsViewModel> { SettingsViewModelFactory(requireActivity()) }
        binding.setModel(modelLazy.value)
        binding.saveSettings.setSingleClickListener(CharacterFragmentListener(modelLazy, 3))
        Settings.token(requireContext())?.let { token ->
            lifecycleScope.launch {
                // Network and server errors come back as a failure instead of throwing; the
                // failure branch is empty, which leaves the device section hidden.
                NetworkResult.catchNetworkAndServerErrors(requireContext()) {
                    BackendApi.service.devices(PublicBackendApiService.bearer(token))
                }.fold(success = { devices ->
                    devices.forEach {
                        // The row is attached to linkedDevices straight away (attachToParent
                        // true), so the returned binding is only needed to set the device name.
                        DataBindingUtil.inflate<DeviceIdentifierBinding>(inflater, R.layout.device_identifier, binding.linkedDevices, true)
                            .setDeviceName(it.deviceIdentifier)
                    }
                    binding.root.requireViewById<View>(R.id.settings_list).isVisible = true
                }, failure = {})
            }
        }
        return binding.root
    }
}
