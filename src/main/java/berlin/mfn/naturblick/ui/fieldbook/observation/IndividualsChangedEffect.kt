/*
 * Emits an individuals update clamped to at least one, so 0 or -3 become 1 and 4 stays 4.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

class IndividualsChangedEffect(
    private val model: ObservationViewModel,
    private val individuals: Int
) {
    suspend fun run() {
        model.editUpdates.emit(
            ObservationUpdate(individuals = (if (individuals > 1) individuals else 1))
        )
    }
}
