package berlin.mfn.naturblick.utils

import android.content.ContentResolver
import android.provider.Settings

/**
 * The identifier this device is known by to the backend: its sync data and its link to an account.
 */
fun deviceId(contentResolver: ContentResolver): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
