/*
 * Shows one piece of remote media full screen, taken from the hosting activity's "media" intent
 * extra. If the media is available without permission, its URI goes straight to the image view.
 * Otherwise a read-permission check runs and reports back through permissionResult, which fetches
 * the URI in a coroutine. On failure the activity finishes as cancelled and shows the message as a
 * toast.
 */
package berlin.mfn.naturblick.ui.fieldbook.fullscreen

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import berlin.mfn.naturblick.databinding.FragmentFullscreenBinding
import berlin.mfn.naturblick.utils.PermissionChecker
import berlin.mfn.naturblick.utils.RemoteMedia
import berlin.mfn.naturblick.utils.RequestedPermissionsCallback
import berlin.mfn.naturblick.utils.registerLocalMediaReadPermissionRequest

import kotlinx.coroutines.launch

class FullscreenFragment : Fragment(), RequestedPermissionsCallback {

    lateinit var binding: FragmentFullscreenBinding
    val requestRead: PermissionChecker = registerLocalMediaReadPermissionRequest(this)
    lateinit var media: RemoteMedia

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the launching intent has no "media" extra, because of the !!.
        media = requireActivity().intent.extras?.getParcelable("media")!!

        binding = FragmentFullscreenBinding.inflate(
            inflater,
            container,
            false
        )

        media.availableWithoutPermission(requireContext(), { uri ->
            binding.speciesImage.setImageURI(uri)
        }, { requestRead.checkPermission(requireContext(), this) })

        return binding.root
    }

    fun permissionResult(ok: Boolean) {
        lifecycleScope.launch {
            // ok tells fetchUri whether read access was granted.
            media.fetchUri(ok, requireContext()).fold(
                { uri -> binding.speciesImage.setImageURI(uri) }, { message ->
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                    Toast.makeText(
                        requireContext(),
                        message, Toast.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    /**
     * Receives the outcome of requestRead and passes on only the granted flag.
     */
    override fun permissionResult(permissions: List<String>, granted: Boolean) = permissionResult(granted)
}
