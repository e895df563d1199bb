/*
 * Emits an update holding only the new coordinates into editUpdates, and suspends until that emit
 * returns.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.backend.Coordinates

class CoordinatesChangedEffect(
    private val model: ObservationViewModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend fun run() {
        model.editUpdates.emit(
            ObservationUpdate(coordinates = Coordinates(latitude, longitude))
        )
    }
}
