package berlin.mfn.naturblick.utils

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.node.DrawBlockAction
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.backend.PublicBackendApiService
import berlin.mfn.naturblick.backend.UploadThumbnailMediaOperation
import berlin.mfn.naturblick.ui.info.settings.Settings
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * What is known of a media's capture: CreatedMediaMeta (made in the app), ImportedMediaMeta (from
 * the gallery), ExistingMedia (of an observation already saved).
 */
interface MediaMeta : Parcelable {
    /** The coordinates of the observation are still to be found (by the device's location). */
    val fetchCoordinates: Boolean
}

/**
 * A photo or sound of an observation: on the device (LocalMedia, EmptyLocalMedia before it is
 * written) or on the backend (RemoteMedia).
 */
sealed class Media : Parcelable {
    abstract val type: MediaType
    abstract val id: UUID
    abstract val meta: MediaMeta?

    override fun describeContents() = 0
}

class LocalMedia(override val type: MediaType, override val id: UUID, override val meta: MediaMeta, val uri: Uri) : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeSerializable(id)
        parcel.writeParcelable(meta, flags)
        parcel.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(23) as Parcelable.Creator<LocalMedia>
    }
}

class EmptyLocalMedia(override val type: MediaType, override val id: UUID, val uri: Uri) : Media() {
    override val meta: MediaMeta? get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeSerializable(id)
        parcel.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(19) as Parcelable.Creator<EmptyLocalMedia>
    }
}

/**
 * Media kept by the backend. It is fetched once into the app's cache ([file]); an observation of
 * the app's previous generation may still have it on the device, by [obsIdent] and [localMediaId].
 */
data class RemoteMedia(
    override val type: MediaType,
    override val id: UUID,
    override val meta: MediaMeta,
    val obsIdent: String?,
    val localMediaId: String?
) : Media() {
    fun file(context: Context) = File(context.cacheDir, "media/$id.${type.extension}")

    /** Gives the media's Uri to [ok] when it is on the device already, else calls [fail]. */
    fun availableWithoutPermission(context: Context, ok: (Uri) -> Unit, fail: () -> Unit) {
        val file = file(context)
        if (file.exists()) ok(Uri.fromFile(file)) else fail()
    }

    /**
     * Fetches the media from the backend into the cache: its Uri, or the message why it could not
     * be had. [readPermission] tells whether local media may be read: none is needed for this.
     */
    suspend fun fetchUri(readPermission: Boolean, context: Context): UriOrMessage {
        val file = file(context)
        if (file.exists()) return UriOrMessage(Uri.fromFile(file), null)
        file.parentFile?.mkdirs()
        return NetworkResult.catchNetworkAndServerErrors(context) {
            download(context, id).byteStream().use { DrawBlockAction(file, 17, it).invoke() }
        }.fold({ UriOrMessage(Uri.fromFile(file), null) }, { UriOrMessage(null, context.getString(it.error)) })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeSerializable(id)
        parcel.writeParcelable(meta, flags)
        parcel.writeString(obsIdent)
        parcel.writeString(localMediaId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(26) as Parcelable.Creator<RemoteMedia>
    }
}

/** A Uri, or the message why there is none. */
class UriOrMessage(private val uri: Uri?, private val message: String?) {
    fun <R> fold(success: (Uri) -> R, failure: (String) -> R): R = if (uri != null) success(uri) else failure(message!!)
}

/** The media (or thumbnail) of this id from the backend, as the signed-in account or this device. */
suspend fun download(context: Context, id: UUID) = AuthHeaders(deviceId(context.contentResolver), Settings.token(context)).let {
    BackendApi.service.download(id, it.deviceId, it.token?.let(PublicBackendApiService::bearer))
}

/**
 * Uploads media (or a thumbnail) to the backend under its id now, for an identification, which
 * needs it there; as the signed-in account or this device.
 */
suspend fun upload(context: Context, id: UUID, bytes: ByteArray, type: MediaType) = AuthHeaders(deviceId(context.contentResolver), Settings.token(context)).let {
    val part = MultipartBody.Part.createFormData(id.toString(), "$id.${type.extension}", bytes.toRequestBody(type.mime.toMediaTypeOrNull()))
    BackendApi.service.upload(id, it.deviceId, it.token?.let(PublicBackendApiService::bearer), part)
}

/** A thumbnail made on the device, in the app's files: it is uploaded with the next sync. */
data class LocalMediaThumbnail(private val mediaId: UUID, val file: File) : MediaThumbnail {
    override fun getId() = mediaId

    override suspend fun upload(appContext: Application): Any? =
        ObservationDb.getDb(appContext).operationDao().upsertThumbnail(UploadThumbnailMediaOperation(mediaId, file.name))

    override suspend fun syncRemote(context: Context): Any? = file

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(mediaId)
        parcel.writeSerializable(file)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(24) as Parcelable.Creator<LocalMediaThumbnail>
    }
}

/** A thumbnail kept by the backend, fetched once into the app's cache. */
data class RemoteMediaThumbnail(val remote: String?, private val mediaId: UUID) : MediaThumbnail {
    override fun getId() = mediaId

    override suspend fun upload(appContext: Application): Any? = Unit

    override suspend fun syncRemote(context: Context): Any? = File(context.cacheDir, "thumbnails/$mediaId.jpg").also { file ->
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            download(context, mediaId).byteStream().use { DrawBlockAction(file, 17, it).invoke() }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(mediaId)
        parcel.writeString(remote)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(27) as Parcelable.Creator<RemoteMediaThumbnail>
    }
}
