/*
 * startTracking sets track to true and subscribes the one callback object to high-accuracy updates
 * every 1000 ms, delivered on the main looper. Because of that looper, the callback can set
 * location with setValue. stopTracking and onCleared remove that same object, so it has to stay a
 * single field.
 */
package berlin.mfn.naturblick.utils

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Whether the map follows the device's location (the GPS toggle), and that location from the fused
 * location provider while it does.
 */
class TrackingViewModel(application: Application) : AndroidViewModel(application) {
    private val _track = MutableLiveData(false)

    @JvmField
    val track: LiveData<Boolean> = _track

    val location = MutableLiveData<Location>()

    private val client = LocationServices.getFusedLocationProviderClient(application)

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            location.value = result.lastLocation
        }
    }

    /** The callers ask for the location permission first. */
    @SuppressLint("MissingPermission")
    fun startTracking() {
        _track.value = true
        client.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build(),
            callback,
            Looper.getMainLooper()
        )
    }

    fun stopTracking() {
        _track.value = false
        client.removeLocationUpdates(callback)
    }

    override fun onCleared() {
        // When the model is cleared, the updates end but track is left as it is, since nothing
        // reads the model any more.
        client.removeLocationUpdates(callback)
    }
}
