/*
 * Shows a map for picking a location and hands the map centre back to the calling activity as its
 * result. The map starts centred on the location passed in the navigation arguments. The GPS
 * toggle asks for fine or coarse location access. When access is granted, the permission callback
 * starts tracking in the tracking model the layout is bound to. Pressing select stores the
 * Coordinates under PickLocation.RESULT and finishes the activity.
 */
package berlin.mfn.naturblick.ui.fieldbook.locationpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import berlin.mfn.naturblick.backend.Coordinates
import berlin.mfn.naturblick.databinding.FragmentLocationpickerBinding
import berlin.mfn.naturblick.utils.MapFragment
import berlin.mfn.naturblick.utils.OneOfPermissionChecker
import berlin.mfn.naturblick.utils.RequestedPermissionsCallback
import berlin.mfn.naturblick.utils.registerRequestedOneOfPermission

import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.location

class LocationPickerFragment : MapFragment(), RequestedPermissionsCallback {

    /**
     * Asks for fine or coarse location access and reports the answer back to this fragment's
     * permissionResult.
     */
    @JvmField
    val requestLocationPermission: OneOfPermissionChecker = registerRequestedOneOfPermission(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentLocationpickerBinding.inflate(inflater, container, false)
        binding.model = getTrackingModel()
        val args: LocationPickerFragmentArgs by navArgs()
        val mapView = binding.mapView
        // Loads the map style centred on the initial location, then shows the location puck
        setupMap(mapView, args.initialLocation) {
            mapView.location.apply {
                updateSettings {
                    locationPuck = LocationPuck2D()
                }
                enabled = true
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Each tap checks the permission again, and tracking only starts from the permission
        // callback.
        binding.toggleGps.setOnClickListener { requestLocationPermission.checkPermission(requireContext(), this) }
        // The picked location is the centre of the map.
        binding.selectLocationButton.setOnClickListener {
            val center = mapView.getMapboxMap().cameraState.center
            // Latitude then longitude of the camera centre, and RESULT_OK tells the caller that a
            // location was chosen.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(PickLocation.RESULT, Coordinates(center.latitude(), center.longitude())))
            requireActivity().finish()
        }
        return binding.root
    }

    /**
     * Ignores which permissions were answered and acts only on whether access was granted.
     */
    override fun permissionResult(
        permissions: List<String>,
        granted: Boolean,
    ) {
        permissionResult(granted)
    }

    private fun permissionResult(granted: Boolean) {
        getTrackingModel().let {
            // A null track value counts as not tracking. Tracking is started, when the permission
            // was granted, unless it is already on, so it is never restarted.
            if (granted && true != it.track.value) {
                it.startTracking()
            }
        }
    }
}
