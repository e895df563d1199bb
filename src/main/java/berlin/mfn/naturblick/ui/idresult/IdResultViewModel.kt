/*
 * Runs a single identification request and exposes its outcome as LiveData for the result screen.
 * identify uploads any media held only on the device. It then asks the backend for an image or
 * sound ranking, tagged with the local data version, and drops candidates the local species table
 * lacks. Network and server errors become a toast and an empty list. IdResultViewModelFactory
 * passes the IdentifySpecies in, and each IdResultWithSpecies calls back through _agree.
 */
package berlin.mfn.naturblick.ui.idresult

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.room.Species
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.LocalMediaThumbnail
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.MediaThumbnail
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.upload
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The identification of [species] by the backend: its media go up, the backend ranks species
 * ([results]: null while it is asked, empty when it knows none or could not be asked). The result
 * screen sets [_agree], which a tapped candidate calls.
 */
class IdResultViewModel(private val species: IdentifySpecies, application: Application) : AndroidViewModel(application) {
    /**
     * Sound identifications get the sound info text; both image kinds get the image text.
     */
    @JvmField
    val infoText: Int = if (species is IdentifySpeciesSound) R.string.id_result_info_sound else R.string.id_result_info_image

    val thumbnail: MediaThumbnail? = species.thumbnail

    /**
     * Stays null until the screen sets it; agreeClick ignores taps made before then.
     */
    var _agree: ((Species) -> Unit)? = null

    val results: LiveData<List<IdResultWithSpecies>?> = liveData {
        // null is emitted first so that observers show loading before the request starts.
        emit(null)
        val app = getApplication<Application>()
        // fold passes a successful list through unchanged. On failure, it shows a toast with the
        // error and emits emptyList(), so the screen leaves the loading state.
        emit(NetworkResult.catchNetworkAndServerErrors(app) { identify(app) }.fold({ it }, {
            Toast.makeText(app, it.error, Toast.LENGTH_LONG).show()
            emptyList()
        }))
    }

    private suspend fun identify(app: Application): List<IdResultWithSpecies> {
        val strapiDb = StrapiDb.getDb(app)
        // Falls back to 0 when no data version is stored yet.
        val version = strapiDb.currenVersionDao().getCurrentVersion() ?: 0
        // The thumbnail is uploaded in every case, including sound, and before any media upload.
        uploadLocal(app, species.thumbnail)
        // The when is exhaustive over the sealed IdentifySpecies, so a new subclass will not
        // compile until it is handled here.
        val ranked = when (species) {
            is IdentifySpeciesImage -> {
                uploadLocal(app, species.media)
                // x, y and size are the crop box, each a fraction of the photo's width or height.
                BackendApi.service.imageId(species.thumbnail.id, species.x, species.y, species.size, species.media.id, version)
            }
            is IdentifySpeciesImageThumbnail ->
                BackendApi.service.imageId(species.thumbnail.id, null, null, null, null, version)
            is IdentifySpeciesSound -> {
                uploadLocal(app, species.media)
                // segmStart and segmEnd select the part of the sound, in milliseconds.
                BackendApi.service.soundId(species.media.id, species.segmStart, species.segmEnd, version)
            }
        }
        // Candidates whose species the app's data does not hold cannot be shown.
        return ranked.mapNotNull { result -> strapiDb.speciesDao().getSpecies(result.id)?.let { IdResultWithSpecies(result, it, this) } }
    }

    private suspend fun uploadLocal(app: Application, thumbnail: MediaThumbnail) {
        // Only locally held thumbnails are sent, and they are always sent as JPG. The file is read
        // on the IO dispatcher.
        if (thumbnail is LocalMediaThumbnail) upload(app, thumbnail.id, withContext(Dispatchers.IO) { thumbnail.file.readBytes() }, MediaType.JPG)
    }

    private suspend fun uploadLocal(app: Application, media: Media) {
        if (media is LocalMedia) {
            // use closes the stream once it is read. A null stream from openInputStream makes the
            // !! throw.
            val bytes = withContext(Dispatchers.IO) { app.contentResolver.openInputStream(media.uri)!!.use { it.readBytes() } }
            upload(app, media.id, bytes, media.type)
        }
    }
}

/**
 * Builds an IdResultViewModel whatever class is asked for, so the unchecked cast holds only when
 * that class is requested.
 */
class IdResultViewModelFactory(private val species: IdentifySpecies, private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IdResultViewModel(species, application) as T
}

/** A candidate of the identification: its species and its score in per cent. */
class IdResultWithSpecies(result: BackendIdResult, @JvmField val species: Species, private val model: IdResultViewModel) {
    /**
     * Converts the score to a whole per cent, for example 0.8765 × 100 = 87.65, which rounds to
     * 88.
     */
    @JvmField
    val scoreInt: Int = (result.score * 100).roundToInt()

    fun agreeClick() {
        model._agree?.invoke(species)
    }
}
