package berlin.mfn.naturblick.backend

import android.content.Context
import berlin.mfn.naturblick.utils.deviceId

/**
 * The account calls of the screens under Account: they need no token, or get one.
 */
object PublicBackendApi {
    val service by lazy { PublicBackendApiService(BackendApi.service) }
}

class PublicBackendApiService(private val api: BackendApiService) {
    suspend fun signUp(context: Context, email: String, password: String) =
        api.signUp(email, password, deviceId(context.contentResolver))

    /**
     * Returns the token, after linking this device to the account.
     */
    suspend fun signIn(context: Context, email: String, password: String): String {
        val token = api.signIn(email, password).accessToken
        api.connectDevice(bearer(token), ConnectDevice(deviceId(context.contentResolver)))
        return token
    }

    suspend fun forgotPassword(email: String) = api.forgotPassword(email)

    suspend fun resetPassword(token: String, password: String) = api.resetPassword(token, password)

    companion object {
        fun bearer(token: String) = "Bearer $token"
    }
}
