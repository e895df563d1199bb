/*
 * Binds the shared ObservationViewModel to the edit layout and supplies the activity-result
 * launchers that the model calls through its on... callbacks. Each picker or identifier result
 * comes back into the model as a change, which the layout then shows. On the first creation of a
 * new observation the screen may start a capture step. When coordinates are missing it asks for
 * the device location, requesting permission first if neither location permission is granted.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.node.DrawBlockAction
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import berlin.mfn.naturblick.backend.ObsType
import berlin.mfn.naturblick.databinding.DialogTimeBinding
import berlin.mfn.naturblick.databinding.FragmentObservationEditBinding
import berlin.mfn.naturblick.ui.fieldbook.locationpicker.PickLocation
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesImageThumbnail
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesResult
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyMediaRequest
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyNewPhotoRequest
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyPhoto
import berlin.mfn.naturblick.ui.sound.CropAndIdentifySound
import berlin.mfn.naturblick.ui.sound.CropAndIdentifySoundRequest
import berlin.mfn.naturblick.ui.species.PickSpecies
import berlin.mfn.naturblick.ui.species.PickSpeciesResult
import berlin.mfn.naturblick.utils.GoogleLocationProvider
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The observation's editor: species, location, time, individuals, behaviour and details; saved by
 * its save button or by leaving the screen. A new observation takes the device's location.
 */
class ObservationEditFragment : Fragment() {
    /**
     * Deferred so requireActivity runs only on first use, after the fragment is attached; the lazy
     * itself is also handed on for the save button.
     */
    private val modelLazy = lazy { (requireActivity() as ObservationActivity).model }
    val model by modelLazy
    /**
     * True while a location request runs; getLocation sets it, and ObservationEditCallback,
     * LocationCanceled and LocationFailed each reset it.
     */
    val fetchingLocation = MutableLiveData(false)
    lateinit var binding: FragmentObservationEditBinding

    /**
     * A null result, such as a cancelled pick, leaves the species unchanged.
     */
    private val pickSpecies = registerForActivityResult(PickSpecies.INSTANCE) {
        (it as PickSpeciesResult?)?.let { result -> model.selectSpecies(result.speciesId) }
    }
    private val pickLocation = registerForActivityResult(PickLocation) {
        it?.let { model.changeCoordinates(it.lat, it.lon) }
    }
    /**
     * IMAGE is passed, but the model applies it as the type only when a species came back.
     */
    private val identifyImage = registerForActivityResult(CropAndIdentifyPhoto) {
        it?.let { result -> model.identified(result.media, result.thumbnail, result.speciesId, ObsType.IMAGE) }
    }
    private val identifySound = registerForActivityResult(CropAndIdentifySound.INSTANCE) {
        it?.let { result -> model.identified(result.media, result.thumbnail, result.speciesId, ObsType.AUDIO) }
    }
    /**
     * Only a RESULT_OK reply carrying identify_species_result counts; the model gets the thumbnail
     * and species with no media.
     */
    private val identifyThumbnail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.takeIf { _ -> it.resultCode == Activity.RESULT_OK }
            ?.let { data -> IntentCompat.getParcelableExtra(data, "identify_species_result", IdentifySpeciesResult::class.java) }
            ?.let { result -> model.identified(null, result.thumbnail, result.speciesId, ObsType.IMAGE) }
    }
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Either permission being granted is enough, since a coarse location still gives
        // coordinates.
        if (it.containsValue(true)) getLocation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_observation_edit, container, false)
        binding.setModel(model)
        binding.setFetchingLocation(fetchingLocation)
        // Needed so the binding observes the model's LiveData and StateFlow values and refreshes
        // with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // These callbacks are reassigned on every view creation, so the model calls the launchers
        // of the latest view.
        model.onPickSpecies = { pickSpecies.launch(Unit) }
        // Existing media is cropped and identified again; with only a thumbnail, IdResultActivity
        // identifies that; with neither, a new photo is taken. For example, media null and
        // thumbnail set goes to IdResultActivity.
        model.onIdentifyImage = { media, thumbnail ->
            when {
                media != null -> identifyImage.launch(CropAndIdentifyMediaRequest(media))
                thumbnail != null -> identifyThumbnail.launch(
                    Intent(requireContext(), IdResultActivity::class.java).putExtra("id_species", IdentifySpeciesImageThumbnail(thumbnail, false))
                )
                else -> identifyImage.launch(CropAndIdentifyNewPhotoRequest.INSTANCE)
            }
        }
        model.onIdentifySound = { media, start, end -> identifySound.launch(CropAndIdentifySoundRequest(media, start, end)) }
        // The picker opens at the current coordinates, or with null when none are set.
        model.onChangeLocation = { pickLocation.launch(model.currentObservation.value.coordinatesState) }
        // The chosen row's text itself is stored as the behavior.
        model.onSelectBehavior = {
            val behaviors = resources.getStringArray(R.array.behaviors)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.behavior)
                .setItems(behaviors) { _, which -> model.changeBehavior(behaviors[which]) }
                .show()
        }
        binding.buttonSelectSpecies.setSingleClickListener { model.changeSpecies() }
        binding.include.datetime.setSingleClickListener { timeDialog() }
        binding.save.setSingleClickListener { DrawBlockAction(modelLazy, 24, this).invoke() }
        binding.delete.setSingleClickListener {
            // Deletion runs only after confirmation, and the activity finishes once the model
            // reports it done.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.delete_observation)
                .setPositiveButton(R.string.delete) { _, _ -> model.delete { requireActivity().finish() } }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // A new observation of a photo or a sound starts with taking it.
        val current = model.currentObservation.value
        // savedInstanceState is non-null when the view is recreated, and a stored observation or
        // existing media means capture already happened, so this step runs once per new
        // observation.
        if (savedInstanceState == null && current.observation == null && current.mediaState == null) {
            when (current.obsTypeState) {
                // MOVIE comes from UNIDENTIFIED_IMAGE, the type a photo-created observation starts
                // with, and goes through changeSpecies; UNDECIDED comes from UNIDENTIFIED_AUDIO
                // and launches sound cropping with no media or bounds.
                ObservationType.MOVIE -> model.changeSpecies()
                ObservationType.UNDECIDED -> identifySound.launch(CropAndIdentifySoundRequest(null, null, null))
                else -> {}
            }
        }
        // Only a new observation without coordinates looks up the device location; opened ones
        // keep their stored place.
        if (model.currentObservation.value.observation == null && model.currentObservation.value.coordinatesState == null) {
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // One granted permission suffices; otherwise both are requested, and the launcher's
            // callback fetches the location if either is granted.
            if (permissions.any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
                getLocation()
            } else {
                locationPermission.launch(permissions)
            }
        }
        return binding.root
    }

    /** The device's current location becomes the observation's. */
    private fun getLocation() {
        // Set before the request so the layout shows progress until one of the three callbacks
        // clears it.
        fetchingLocation.value = true
        GoogleLocationProvider(LocationServices.getFusedLocationProviderClient(requireActivity())).getCurrentLocation(
            requireActivity(),
            ObservationEditCallback(this, 1),
            LocationCanceled(this),
            LocationFailed(this)
        )
    }

    /** The observation's date, time and time zone. */
    private fun timeDialog() {
        val dialog = DataBindingUtil.inflate<DialogTimeBinding>(layoutInflater, R.layout.dialog_time, null, false)
        // Uses the same sorted ZONES list that createdTimeZonePosition indexes into, so the
        // model's position matches the spinner row.
        dialog.timeZoneSpinner.adapter = ArrayAdapter(requireContext(), R.layout.view_time_zone, ObservationViewModel.ZONES)
        dialog.setModel(model)
        dialog.lifecycleOwner = viewLifecycleOwner
        MaterialAlertDialogBuilder(requireContext())
            .setView(dialog.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                runCatching {
                    // Any parse failure is caught by runCatching and the dialog closes with no
                    // change; for example, a time typed as 9:05 fails the two-digit HH:mm pattern.
                    ZonedDateTime.of(
                        LocalDate.parse(dialog.editDateInput.text.toString(), ObservationViewModel.DATE),
                        LocalTime.parse(dialog.editTimeInput.text.toString(), ObservationViewModel.TIME),
                        ZoneId.of(dialog.timeZoneSpinner.selectedItem as String)
                    )
                }.onSuccess { model.changeDate(it) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
