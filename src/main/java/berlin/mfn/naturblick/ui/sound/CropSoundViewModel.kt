package berlin.mfn.naturblick.ui.sound

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesSound
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.LocalMediaThumbnail
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.RemoteMedia
import berlin.mfn.naturblick.utils.upload
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The crop screen's sound (argument media, a CropAndIdentifySoundRequest; is_new when just
 * recorded): uploaded to the backend, which computes its spectrogram, and played from the device.
 * The segment chosen is kept in milliseconds.
 */
class CropSoundViewModel(application: Application?, private val handle: SavedStateHandle) : AndroidViewModel(application!!) {
    private val request: CropAndIdentifySoundRequest = handle["media"]!!
    private val isNew: Boolean = handle["is_new"] ?: false

    val soundView = MutableLiveData<SoundView>()
    val error = MutableLiveData<String>()

    /** The sound's length in milliseconds, known with [soundView]. */
    var duration = 0
        private set

    /** The segment chosen: at first the one asked for, else the whole sound. */
    val segment: StartEnd
        get() = handle["segment"] ?: StartEnd(request.segmStart ?: 0, request.segmEnd ?: duration)

    init {
        viewModelScope.launch {
            val app = getApplication<Application>()
            NetworkResult.catchNetworkAndServerErrors(app) { load(app) }.fold({ soundView.value = it }, { error.value = app.getString(it.error) })
        }
    }

    private suspend fun load(app: Application): SoundView = withContext(Dispatchers.IO) {
        val (uri, remote) = when (val media = request.media!!) {
            is RemoteMedia -> media.fetchUri(false, app).fold({ it }, { throw IOException(it) }) to media
            else -> (media as LocalMedia).let {
                upload(app, it.id, app.contentResolver.openInputStream(it.uri)!!.use { input -> input.readBytes() }, it.type)
                it.uri to RemoteMedia(it.type, it.id, it.meta, null, null)
            }
        }
        val spectrogram = BackendApi.service.spectrogram(remote.id).byteStream().use(BitmapFactory::decodeStream)
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(app, uri)
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
        retriever.release()
        SoundView(uri, remote, spectrogram, isNew, request.segmStart, request.segmEnd)
    }

    /** The window over the sound moved to [start] and [end], fractions of its length. */
    fun crop(start: Float, end: Float) {
        handle["segment"] = StartEnd((start * duration).roundToInt(), (end * duration).roundToInt())
    }

    /**
     * What the result screen identifies: the segment of the uploaded sound, its part of the
     * spectrogram saved in the app's files as the thumbnail.
     */
    suspend fun identify(): IdentifySpeciesSound = withContext(Dispatchers.IO) {
        val sound = soundView.value!!
        val segment = segment
        val spectrogram = sound.spectrogram
        val left = (segment.start.toLong() * spectrogram.width / duration).toInt().coerceIn(0, spectrogram.width - 1)
        val right = (segment.end.toLong() * spectrogram.width / duration).toInt().coerceIn(left + 1, spectrogram.width)
        val id = UUID.randomUUID()
        val file = File(getApplication<Application>().filesDir, "$id.jpg")
        file.outputStream().use {
            Bitmap.createBitmap(spectrogram, left, 0, right - left, spectrogram.height).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        IdentifySpeciesSound(LocalMediaThumbnail(id, file), sound.isNew, sound.remoteMedia, segment.start, segment.end)
    }

    /** A new recording is not kept. */
    fun discard() {
        if (isNew) File((request.media as LocalMedia).uri.path!!).delete()
    }
}
