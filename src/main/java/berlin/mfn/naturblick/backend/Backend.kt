/*
 * Builds the shared Retrofit instance: an OkHttp client with 15 s connect/read and 30 s write
 * timeouts, the build-configured base URL and a kotlinx JSON converter.
 */
package berlin.mfn.naturblick.backend

import berlin.mfn.naturblick.BuildConfig

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

val retrofit = Retrofit.Builder().apply {
    client(
        OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
        }.build()
    )

    baseUrl(BuildConfig.BASE_URL)

    addConverterFactory(
        Json {
            // JSON fields that the models don't declare are skipped rather than failing decoding.
            ignoreUnknownKeys = true
        }.asConverterFactory("application/json".toMediaType())
    )
}.build()
