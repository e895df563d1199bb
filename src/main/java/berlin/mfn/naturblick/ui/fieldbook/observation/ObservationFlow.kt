/*
 * Wraps an update flow and chooses, by classId, which collector adapts each update: 0 uses
 * StartedLazilyCommandCollector with 8, and any other value uses ObservationCollector.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObservationFlow(
    private val flow: Flow<ObservationUpdate>,
    private val model: ObservationViewModel, private val classId: Int
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (classId) {
            0 -> {
                flow.collect(StartedLazilyCommandCollector(collector, model, 8))
            }

            else -> {
                flow.collect(ObservationCollector(collector, model))
            }
        }
    }
}
