/*
 * Shows the user's fieldbook observations as group icons on a Mapbox map and opens a popup card
 * for a tapped or preselected observation. onCreateView inflates the layout and loads the map
 * style. Inside the style callback it registers the map-click and marker-click listeners and
 * observes the view model's observationAndSelected stream, and each emission rebuilds every
 * marker. popup loads one observation from the local databases in a coroutine and attaches its
 * card as a view annotation above the point. The remaining buttons go to the list activity or to
 * the observation screen in one of three create modes, and the GPS toggle asks for location
 * permission before tracking starts.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.JobListenableFutureLambda

import berlin.mfn.naturblick.databinding.FragmentFieldbookMapBinding
import berlin.mfn.naturblick.databinding.ViewObservationPopupBinding
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.ui.BaseActivity
import berlin.mfn.naturblick.ui.data.Group
import berlin.mfn.naturblick.ui.fieldbook.CreateAudioObservation
import berlin.mfn.naturblick.ui.fieldbook.CreateImageObservation
import berlin.mfn.naturblick.ui.fieldbook.CreateManualObservation
import berlin.mfn.naturblick.ui.fieldbook.OpenObservation
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation
import berlin.mfn.naturblick.utils.MapFragment
import berlin.mfn.naturblick.utils.OneOfPermissionChecker
import berlin.mfn.naturblick.utils.RemoteMediaThumbnail
import berlin.mfn.naturblick.utils.RequestedPermissionsCallback
import berlin.mfn.naturblick.utils.registerRequestedOneOfPermission
import berlin.mfn.naturblick.utils.setSingleClickListener

import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

class FieldbookMapFragment : MapFragment(), RequestedPermissionsCallback {
    /**
     * Either fine or coarse location is accepted. This fragment is passed as the callback, so the
     * outcome arrives in permissionResult below.
     */
    val requestLocationPermission: OneOfPermissionChecker =
        registerRequestedOneOfPermission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), this)

    /**
     * Builds the popup's display model from the operation database row. The !! throws if no row
     * exists for the UUID. The species is read from the species database only when newSpeciesId is
     * set, after converting it with toInt, and is otherwise null.
     */
    private suspend fun getFieldbookObservation(uuid: UUID): FieldbookObservation {
        val operationDao = ObservationDb.getDb(requireContext()).operationDao()
        val obs = operationDao.getObservation(uuid)!!
        return FieldbookObservation(
            obs.occurenceId,
            obs.created,
            obs.thumbnailId?.let { RemoteMediaThumbnail(obs.obsIdent, it) },
            obs.obsIdent,
            obs.newSpeciesId?.let { StrapiDb.getDb(requireContext()).speciesDao().getSpecies(it.toInt()) }
        )
    }

    /**
     * Runs in lifecycleScope because the database reads suspend, and the card is added to the map
     * only after its data is bound. The card is anchored at its bottom edge and shifted by
     * popupOffset pixels so that it sits over the marker icon, whose anchor is also at its bottom.
     */
    private fun popup(inflater: LayoutInflater, container: ViewGroup?, manager: ViewAnnotationManager, point: Point, uuid: UUID, popupOffset: Int) {
        lifecycleScope.launch {
            val popup = ViewObservationPopupBinding.inflate(
                inflater,
                container,
                false
            )
            popup.observation = getFieldbookObservation(uuid)
            // Clips the card's children to the outline of its root view.
            popup.root.clipToOutline = true
            // The card's button opens the same observation by UUID on the observation screen.
            popup.button.setSingleClickListener {
                findNavController().navigate(
                    FieldbookMapFragmentDirections.navFieldBookMapToNavFieldBookObservation(
                        OpenObservation(uuid)
                    )
                )
            }
            val viewAnnotationOptions = ViewAnnotationOptions.Builder()
                .geometry(point)
                .anchor(ViewAnnotationAnchor.BOTTOM)
                .offsetY(popupOffset)
                .build()
            manager.addViewAnnotation(popup.root, viewAnnotationOptions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dimension is rounded to whole pixels for offsetY; for example, 40.6 px becomes 41.
        val popupOffset = resources.getDimension(R.dimen.popup_offset).roundToInt()
        val args: FieldbookMapFragmentArgs by navArgs()
        // The optional occurrence id from the navigation arguments goes to the factory as a UUID,
        // so the model can report which observation is selected. When the id is null, nothing is
        // preselected.
        val model: FieldbookMapViewModel by viewModels {
            FieldbookMapModelFactory(args.occurenceId?.uuid, requireActivity().application)
        }

        val binding = FragmentFieldbookMapBinding.inflate(
            inflater,
            container,
            false
        )

        val navController = findNavController()

        // Stores the view in MapFragment's mapView before the tracking model and gestures are
        // used.
        binding.mapView.also { mapView = it }.apply {
            binding.trackingModel = getTrackingModel()
            // Moving the map ends following the device (MapFragment.onMoveListener).
            gestures.let(JobListenableFutureLambda(17, this@FieldbookMapFragment))
            val mapboxMap = getMapboxMap()
            // Listeners, markers and the location puck are set up only once the style has loaded.
            mapboxMap.loadStyleUri("mapbox://styles/stadtnaturentdecken/ckhg9nswa19dy19npe3nb5uia") {
                val manager = viewAnnotationManager

                // Tapping the map closes any open popup
                mapboxMap.addOnMapClickListener {
                    manager.removeAllViewAnnotations()
                    // Returning false leaves the click unconsumed, so other map-click listeners
                    // still receive it.
                    false
                }

                annotations.createPointAnnotationManager().let { annotations ->
                    annotations.addClickListener(OnPointAnnotationClickListener { annotation ->
                        annotation.data?.asString?.let { occurenceIdString ->
                            popup(
                                inflater,
                                container,
                                manager,
                                annotation.point,
                                UUID.fromString(occurenceIdString),
                                popupOffset
                            )
                        }
                        // Marks every marker click as handled, including markers with no data,
                        // which open no popup.
                        true
                    })
                    // Each emission clears all markers and open popups first, so stale entries
                    // never remain.
                    model.observationAndSelected.observe(viewLifecycleOwner) { (observations, selected) ->
                        annotations.deleteAll()
                        manager.removeAllViewAnnotations()
                        val options = observations
                            .mapNotNull { obs ->
                                val group = obs.group
                                // Observations without coordinates yield null and are dropped by
                                // mapNotNull.
                                obs.observation.coords?.let { coords ->
                                    PointAnnotationOptions()
                                        .withPoint(Point.fromLngLat(coords.lon, coords.lat))
                                        .withIconImage(
                                            if (group != null) {
                                                // There are three cases. A group with a map icon
                                                // uses a bitmap cached per group in Group.bitmaps. A
                                                // group without an icon uses the shared default
                                                // bitmap. No group uses the unknown bitmap. Each
                                                // cache is filled on first use, and the !! throws if
                                                // the drawable cannot be turned into a bitmap.
                                                val icon = Group.groupMapIcons[group]
                                                if (icon != null) {
                                                    Group.bitmaps.getOrPut(group) {
                                                        Group.bitmapFromDrawableRes(requireContext(), icon)!!
                                                    }
                                                } else {
                                                    Group.defaultBitmap ?: Group.bitmapFromDrawableRes(
                                                        requireContext(),
                                                        R.drawable.ic_nbobs
                                                    )!!.also {
                                                        Group.defaultBitmap = it
                                                    }
                                                }
                                            } else {
                                                Group.unknownBitmap
                                                    ?: Group.bitmapFromDrawableRes(
                                                        requireContext(),
                                                        R.drawable.ic_undefined_spec
                                                    )!!.also {
                                                        Group.unknownBitmap = it
                                                    }
                                            }
                                        )
                                        .withIconAnchor(IconAnchor.BOTTOM)
                                        .withData(JsonPrimitive(obs.observation.occurenceId.toString()))
                                }
                            }
                        // The marker data holds the occurrence id as a string, which the click
                        // listener parses back into a UUID.
                        annotations.create(options)
                        // When the selected observation has coordinates, tracking stops so the
                        // camera does not follow the device away from it. The map then jumps to
                        // zoom 18 and the popup opens. When the selection has no coordinates, only
                        // the markers are drawn.
                        selected?.coords?.let {
                            val point = Point.fromLngLat(
                                it.lon,
                                it.lat
                            )
                            getTrackingModel().stopTracking()
                            jumpTo(point, 18.0)
                            popup(inflater, container, manager, point, selected.occurenceId, popupOffset)
                        }
                    }
                }

                // Shows the device position as a pulsing puck.
                location.updateSettings {
                    enabled = true
                    pulsingEnabled = true
                }
                // Every tap asks for permission again. Tracking starts only after the request is
                // granted.
                binding.toggleGps.setOnClickListener { requestLocationPermission.checkPermission(requireContext(), this@FieldbookMapFragment) }
            }
        }

        // Returns to the FieldbookActivity list screen as the up destination.
        binding.listButton.setSingleClickListener {
            (requireActivity() as BaseActivity).navigateUpTo(Intent(requireContext(), FieldbookActivity::class.java))
        }

        // Opens a manual creation with a null argument.
        binding.createObservationAction.setSingleClickListener {
            navController.navigate(
                FieldbookMapFragmentDirections.navFieldBookMapToNavFieldBookObservation(
                    CreateManualObservation(null)
                )
            )
        }
        binding.createObservationPhotoAction.setSingleClickListener {
            navController.navigate(
                FieldbookMapFragmentDirections.navFieldBookMapToNavFieldBookObservation(
                    CreateImageObservation
                )
            )
        }
        binding.createObservationAudioAction.setSingleClickListener {
            navController.navigate(
                FieldbookMapFragmentDirections.navFieldBookMapToNavFieldBookObservation(
                    CreateAudioObservation
                )
            )
        }

        // Setting the lifecycle owner lets the layout's data binding, such as the trackingModel
        // bindings, follow the view's lifecycle.
        return binding.also { it.lifecycleOwner = viewLifecycleOwner }.root
    }

    /**
     * The list of permissions is ignored; only whether access was granted matters.
     */
    override fun permissionResult(permissions: List<String>, granted: Boolean) {
        permissionResult(granted)
    }

    fun permissionResult(granted: Boolean) {
        // A denial changes nothing, and whatever tracking state was already set stays as it is.
        if (granted) getTrackingModel().startTracking()
    }
}
