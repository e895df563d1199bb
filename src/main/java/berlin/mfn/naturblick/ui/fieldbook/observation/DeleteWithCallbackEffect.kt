/*
 * Stores a delete operation for the model's occurenceId, refreshes the observations, and then
 * calls the optional done callback.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.backend.DeleteOperation

class DeleteWithCallbackEffect(
    private val model: ObservationViewModel,
    private val done: (() -> Unit)?
) {
    suspend fun run() {
        // With no loaded observation, nothing is stored or refreshed, but done still runs.
        model.currentObservation.value.observation?.let {
            val operation = DeleteOperation(
                model.occurenceId
            )

            // Stored in a single database transaction
            model.operationDao.store(operation)
            model.operationDao.refreshObservations()
        }
        done?.invoke()
    }
}
