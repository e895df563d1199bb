/*
 * Emits an update into editUpdates that sets only the observation's date and time to newDateTime.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import java.time.ZonedDateTime

class DateChangedEffect(
    private val model: ObservationViewModel,
    private val newDateTime: ZonedDateTime
) {
    suspend fun run() {
        model.editUpdates.emit(ObservationUpdate(dateTime = newDateTime))
    }
}
