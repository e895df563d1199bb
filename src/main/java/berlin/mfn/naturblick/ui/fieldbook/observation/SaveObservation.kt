/*
 * Saves the current observation by turning it into operations and inserting each one. It then
 * refreshes observations before calling done with new.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.BuildConfig
import berlin.mfn.naturblick.NaturblickApplication
import berlin.mfn.naturblick.ui.info.settings.Settings

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import berlin.mfn.naturblick.utils.deviceId

suspend fun ObservationViewModel.saveObservation(done: ((Boolean) -> Unit)?, new: Boolean) {
    val app = getApplication<NaturblickApplication>()
    val update = currentObservation.value
    update.toOperations(
        app,
        occurenceId,
        Settings.sharedPreferences(app).getString("ccBy", app.getString(R.string.cc_by_default))!!,
        BuildConfig.VERSION_NAME,
        deviceId(app.contentResolver)
    ).forEach {
        operationDao.insertOperation(it)
    }
    operationDao.refreshObservations()
    done?.invoke(new)
}
