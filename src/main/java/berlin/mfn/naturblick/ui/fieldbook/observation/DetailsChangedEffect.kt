/*
 * Emits an update into editUpdates that replaces only the observation's details with the given
 * text.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

class DetailsChangedEffect(
    private val model: ObservationViewModel,
    private val details: String
) {
    suspend fun run() {
        model.editUpdates.emit(
            ObservationUpdate(details = details)
        )
    }
}
