package berlin.mfn.naturblick.utils

import android.content.Context
import berlin.mfn.naturblick.ui.info.settings.Settings
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.IOException
import retrofit2.HttpException

/**
 * The outcome of a backend call: its value, or an error the user can recover from (try again,
 * sign in again).
 */
sealed class NetworkResult<out T> {
    class Success<T>(val value: T) : NetworkResult<T>()
    class Failure(val error: RecoverableError) : NetworkResult<Nothing>()

    fun <R> fold(success: (T) -> R, failure: (RecoverableError) -> R): R = when (this) {
        is Success -> success(value)
        is Failure -> failure(error)
    }

    /**
     * A local file could not be read or written: not a network error, so not caught as one.
     */
    class FileException(cause: IOException) : Exception(cause)

    companion object {
        fun <T> ioToFileException(block: () -> T): T = try {
            block()
        } catch (e: IOException) {
            throw FileException(e)
        }

        /**
         * No connection and server errors become a [RecoverableError]. A rejected token (401)
         * signs the user out; the e-mail stays, so the account screen offers to sign in again.
         */
        suspend fun <T> catchNetworkAndServerErrors(context: Context, block: suspend () -> T): NetworkResult<T> = try {
            Success(block())
        } catch (e: IOException) {
            Failure(RecoverableError(R.string.network_error, false))
        } catch (e: HttpException) {
            if (e.code() == 401) {
                Settings.clearToken(context)
                Failure(RecoverableError(R.string.signed_out, true))
            } else {
                Failure(RecoverableError(R.string.server_error, false))
            }
        }
    }
}
