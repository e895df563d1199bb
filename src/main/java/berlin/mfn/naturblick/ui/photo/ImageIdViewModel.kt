package berlin.mfn.naturblick.ui.photo

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesImage
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesResult
import berlin.mfn.naturblick.utils.CreatedMediaMeta
import berlin.mfn.naturblick.utils.ImportedMediaMeta
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.LocalMediaThumbnail
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.RemoteMedia
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID

fun ComponentActivity.createImageIdFactory(request: CropAndIdentifyPhotoRequest) = ImageIdViewModelFactory(request, application)

/**
 * The photo of [request] to crop and identify: one the camera takes now, one of the gallery, or
 * an observation's. [media] is the photo once it is there, [uri] where the crop view reads it.
 */
class ImageIdViewModel(private val request: CropAndIdentifyPhotoRequest, handle: SavedStateHandle, application: Application?) :
    AndroidViewModel(application!!) {
    val media: MutableLiveData<Media> = handle.getLiveData("media")

    val uri: LiveData<Uri> = media.switchMap { media ->
        liveData {
            when (media) {
                is LocalMedia -> emit(media.uri)
                is RemoteMedia -> media.fetchUri(true, getApplication()).fold({ it }, { Toast.makeText(getApplication(), it, Toast.LENGTH_LONG).show(); null })?.let { emit(it) }
                else -> {}
            }
        }
    }

    private var taking: LocalMedia? = null

    init {
        if (request is CropAndIdentifyMediaRequest && media.value == null) media.value = request.media
    }

    private fun photoFile(id: UUID) = File(getApplication<Application>().cacheDir, "photos/$id.jpg")

    /** A new file for the camera to write the photo into. */
    fun newPhoto(): Uri {
        val app = getApplication<Application>()
        val id = UUID.randomUUID()
        val file = photoFile(id).also { it.parentFile?.mkdirs() }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        taking = LocalMedia(MediaType.JPG, id, CreatedMediaMeta(ZonedDateTime.now(), null), uri)
        return uri
    }

    fun taken() {
        media.value = taking
    }

    fun picked(uri: Uri) {
        media.value = LocalMedia(MediaType.JPG, UUID.randomUUID(), ImportedMediaMeta(null, null), uri)
    }

    /** The part [box] of the photo [whole] as the thumbnail to identify, saved in the app's files. */
    fun crop(cropped: Bitmap, box: Rect, whole: Rect): IdentifySpeciesImage {
        val id = UUID.randomUUID()
        val file = File(getApplication<Application>().filesDir, "$id.jpg")
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return IdentifySpeciesImage(
            LocalMediaThumbnail(id, file),
            request !is CropAndIdentifyMediaRequest,
            box.left.toFloat() / whole.width(),
            box.top.toFloat() / whole.height(),
            box.width().toFloat() / whole.width(),
            media.value!!
        )
    }

    fun result(answer: IdentifySpeciesResult) = CropAndIdentifyPhotoResult(answer.speciesId, media.value!!, answer.thumbnail)

    /** A photo taken here and not handed on is deleted; then the screen may be left. */
    fun onLeave(callback: (Boolean) -> Unit) {
        if (request is CropAndIdentifyNewPhotoRequest) media.value?.let { photoFile(it.id).delete() }
        callback(true)
    }
}
