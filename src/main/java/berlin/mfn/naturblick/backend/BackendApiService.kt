package berlin.mfn.naturblick.backend

import berlin.mfn.naturblick.utils.IdApiServiceInterface
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The backend's HTTP API (README, "Backend stand-in"). [bearer] is "Bearer <access_token>" of the
 * signed-in account, null when signed out; [deviceId] is the device's identifier. The
 * identification calls come from [IdApiServiceInterface].
 */
interface BackendApiService : IdApiServiceInterface {
    /** 409 when the e-mail has an account already. */
    @FormUrlEncoded
    @POST("signUp")
    suspend fun signUp(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("deviceIdentifier") deviceIdentifier: String
    )

    /** 401 for an unknown e-mail or a wrong password. */
    @FormUrlEncoded
    @POST("signIn")
    suspend fun signIn(@Field("username") email: String, @Field("password") password: String): TokenResponse

    /** Mails a reset link holding a token to the e-mail, if it has an account. */
    @FormUrlEncoded
    @POST("forgotPassword")
    suspend fun forgotPassword(@Field("email") email: String)

    /** 400 for an unknown or used token. */
    @FormUrlEncoded
    @POST("resetPassword")
    suspend fun resetPassword(@Field("token") token: String, @Field("password") password: String)

    /** 403 when e-mail and password are not the signed-in account's. */
    @FormUrlEncoded
    @POST("deleteAccount")
    suspend fun deleteAccount(
        @Header("Authorization") bearer: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): DeleteCount

    /** Links the device to the account: its observations are then the account's. */
    @PUT("device")
    suspend fun connectDevice(@Header("Authorization") bearer: String, @Body device: ConnectDevice)

    @GET("devices")
    suspend fun devices(@Header("Authorization") bearer: String): List<ConnectDevice>

    /**
     * Applies the operations in their order, stores the files (each part named by its media id)
     * and answers the observations of the device, or of all devices of the account.
     */
    @Multipart
    @POST("sync")
    suspend fun sync(
        @Header("Authorization") bearer: String?,
        @Part("syncInfo") syncInfo: SyncInfo,
        @Part("operations") operations: List<@JvmSuppressWildcards ObservationOperation>,
        @Part files: List<MultipartBody.Part>
    ): SyncResponse

    @Multipart
    @PUT("upload/{mediaId}")
    suspend fun upload(
        @Path("mediaId") mediaId: UUID,
        @Header("X-MfN-Device-Id") deviceId: String,
        @Header("Authorization") bearer: String?,
        @Part file: MultipartBody.Part
    )

    @Streaming
    @GET("media/{mediaId}")
    suspend fun download(
        @Path("mediaId") mediaId: UUID,
        @Header("X-MfN-Device-Id") deviceId: String,
        @Header("Authorization") bearer: String?
    ): ResponseBody

    /** The spectrogram of the uploaded sound of this id, a PNG: time runs from its left to its right. */
    @GET("spectrogram/{mediaId}")
    suspend fun spectrogram(@Path("mediaId") mediaId: UUID): ResponseBody
}

/**
 * The observations after a sync, each as the fields its create and patch operations gave it, and
 * the id of this sync.
 */
@Serializable
data class SyncResponse(val data: List<JsonObject>, val syncId: Long)
