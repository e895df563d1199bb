/*
 * Keeps one observation's editing state in a StateFlow: every edit is emitted as a partial
 * ObservationUpdate on editUpdates and merged into the state by a collector started in init. An
 * opened observation is read from the operation database and the pending edits are merged over it;
 * saving reloads it the same way. Derived values are mapped to LiveData for data binding, and
 * screen actions that need a fragment go through the nullable on... callbacks.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.backend.ObsType
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.backend.OperationDao
import berlin.mfn.naturblick.room.SpeciesDao
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.ui.fieldbook.CreateAudioObservation
import berlin.mfn.naturblick.ui.fieldbook.CreateImageObservation
import berlin.mfn.naturblick.ui.fieldbook.CreateManualObservation
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import berlin.mfn.naturblick.ui.fieldbook.OpenObservation
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation
import berlin.mfn.naturblick.utils.ExistingMedia
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.MediaThumbnail
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.RemoteMedia
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * An observation created or opened (by [action]) and edited: [currentObservation] is the stored
 * observation with the edits made (emitted to [editUpdates]); [save] queues them as operations.
 * The screens set the callbacks (the on... ones) that need them: the species choice and the
 * location and behaviour pickers.
 */
class ObservationViewModel(action: ObservationAction, application: Application) : AndroidViewModel(application) {
    /**
     * An opened observation keeps its id; a created one gets a fresh random UUID that its
     * operations and map link use.
     */
    @JvmField
    val occurenceId: UUID = (action as? OpenObservation)?.occurenceId ?: UUID.randomUUID()
    val operationDao: OperationDao = ObservationDb.getDb(application).operationDao()
    val speciesDao: SpeciesDao = StrapiDb.getDb(application).speciesDao()
    /**
     * Has no replay or buffer, so an emit reaches only collectors already subscribed; that is why
     * the collector in init starts undispatched.
     */
    val editUpdates = MutableSharedFlow<ObservationUpdate>()

    /** The answer to the request to read the device's media (emitReadPermissionResult): null while undecided. */
    val gotReadPermission = MutableStateFlow<Boolean?>(null)

    /**
     * Creating from a photo or sound starts with the unidentified type, and a manual creation
     * carries its species. createdState starts at now and is replaced by load for an opened
     * observation.
     */
    private val state = MutableStateFlow(
        ObservationUpdate(
            obsType = when (action) {
                CreateImageObservation -> ObsType.UNIDENTIFIED_IMAGE
                CreateAudioObservation -> ObsType.UNIDENTIFIED_AUDIO
                else -> null
            },
            speciesId = (action as? CreateManualObservation)?.speciesId,
            createdState = ZonedDateTime.now()
        )
    )

    @JvmField
    val currentObservation: StateFlow<ObservationUpdate> = state

    /**
     * Collects the state through ObservationCollector; as LiveData it runs while observed.
     */
    @JvmField
    val currentObservationAndSpecies: LiveData<FieldbookObservation> =
        flow { state.collect(ObservationCollector(this, this@ObservationViewModel)) }.asLiveData()

    /**
     * Empty string while no creation time is known.
     */
    @JvmField
    val createdDateStr: LiveData<String> = state.map { it.createdState?.format(DATE) ?: "" }.asLiveData()

    @JvmField
    val createdTimeStr: LiveData<String> = state.map { it.createdState?.format(TIME) ?: "" }.asLiveData()

    /**
     * indexOf gives -1 when the zone is null or not in ZONES.
     */
    @JvmField
    val createdTimeZonePosition: LiveData<Int> = state.map { ZONES.indexOf(it.createdState?.zone?.id) }.asLiveData()

    /** The observation is saved for the first time (a created one). */
    private var new = action !is OpenObservation

    /**
     * Null until a fragment sets them; until then, changeLocation and selectBehavior do nothing.
     */
    var onIdentifyImage: ((Media?, MediaThumbnail?) -> Unit)? = null
    var onIdentifySound: ((Media, Int?, Int?) -> Unit)? = null
    var onPickSpecies: (() -> Unit)? = null
    var onChangeLocation: (() -> Unit)? = null
    var onSelectBehavior: (() -> Unit)? = null

    init {
        // UNDISPATCHED subscribes to editUpdates before the constructor returns, so edits emitted
        // right after creation are not lost.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            editUpdates.collect { update -> state.update { it.merge(update) } }
        }
        // Only an opened observation has anything stored to read.
        if (!new) viewModelScope.launch { load() }
    }

    /** The stored observation; the edits made before it is read stay. */
    private suspend fun load() {
        val observation = operationDao.getObservation(occurenceId)
        // Stored values form the base and the edits made so far are merged on top. createdState is
        // cleared from the edits so the stored creation time wins unless the user set a dateTime.
        // For example, a date changed before loading finishes stays, because merge takes
        // update.dateTime first.
        state.update { edits ->
            ObservationUpdate(
                observation = observation,
                createdState = observation?.created,
                mediaState = observation?.mediaId?.let {
                    // AUDIO and UNIDENTIFIED_AUDIO media are MP4; every other type is JPG.
                    val type = if (observation.obsType == ObsType.AUDIO || observation.obsType == ObsType.UNIDENTIFIED_AUDIO) MediaType.MP4 else MediaType.JPG
                    RemoteMedia(type, it, ExistingMedia.INSTANCE, observation.obsIdent, observation.localMediaId)
                }
            ).merge(edits.copy(createdState = null))
        }
    }

    fun changeSpecies() = viewModelScope.launch { ChangeSpeciesEffect(this@ObservationViewModel, state.value.mediaState).run() }

    fun selectSpecies(speciesId: Int) = viewModelScope.launch { editUpdates.emit(ObservationUpdate(speciesId = speciesId)) }

    /** The photo or sound identified, and the species chosen for it (none: it stays unknown). */
    fun identified(media: Media?, thumbnail: MediaThumbnail?, speciesId: Int?, identifiedType: ObsType) = viewModelScope.launch {
        emitMediaChanged(media, thumbnail)
        // obsType is left null when no species came back, so merge keeps the previous type, such
        // as UNIDENTIFIED_IMAGE.
        editUpdates.emit(ObservationUpdate(speciesId = speciesId, obsType = identifiedType.takeIf { speciesId != null }))
    }

    fun changeLocation() {
        onChangeLocation?.invoke()
    }

    fun changeCoordinates(latitude: Double, longitude: Double) =
        viewModelScope.launch { CoordinatesChangedEffect(this@ObservationViewModel, latitude, longitude).run() }

    fun selectBehavior() {
        onSelectBehavior?.invoke()
    }

    fun changeBehavior(behavior: String) = viewModelScope.launch { editUpdates.emit(ObservationUpdate(behavior = behavior)) }

    fun changeIndividuals(text: Editable) = viewModelScope.launch {
        // Text that is not an Int, such as an empty field or a number past the Int range, is
        // ignored; 12 sets 12 individuals.
        text.toString().toIntOrNull()?.let { IndividualsChangedEffect(this@ObservationViewModel, it).run() }
    }

    fun changeDetails(text: Editable) = viewModelScope.launch { DetailsChangedEffect(this@ObservationViewModel, text.toString()).run() }

    fun changeDate(dateTime: ZonedDateTime) = viewModelScope.launch { DateChangedEffect(this@ObservationViewModel, dateTime).run() }

    /** Queues the changes; [done] learns whether the observation was new. */
    fun save(done: ((Boolean) -> Unit)?) = viewModelScope.launch {
        // The flag is cleared before the suspending save, so a second save started meanwhile does
        // not treat the observation as new again.
        val wasNew = new
        new = false
        saveObservation(done, wasNew)
        // Re-reads the stored observation after saving, keeping the edits in the state on top of
        // it.
        load()
    }

    fun delete(done: (() -> Unit)?) = viewModelScope.launch { DeleteWithCallbackEffect(this@ObservationViewModel, done).run() }

    companion object {
        /**
         * Both formats are used to show the creation time and to parse the time dialog's input;
         * TIME needs two-digit 24-hour values such as 07:30.
         */
        val DATE: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /** The time zones to choose from, by id. */
        val ZONES: List<String> = ZoneId.getAvailableZoneIds().sorted()
    }
}

/**
 * Ignores modelClass and always builds an ObservationViewModel for the given action, hence the
 * unchecked cast.
 */
class ObservationViewModelFactory(private val action: ObservationAction, private val application: Application) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ObservationViewModel(action, application) as T
}
