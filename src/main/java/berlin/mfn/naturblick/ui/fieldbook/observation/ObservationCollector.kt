/*
 * Maps each ObservationUpdate to a FieldbookObservation for display, keyed by the model's
 * occurenceId.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation
import berlin.mfn.naturblick.utils.RemoteMediaThumbnail

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.FlowCollector

internal class ObservationCollector(
    private val collector: FlowCollector<FieldbookObservation>,
    private val model: ObservationViewModel
) : FlowCollector<ObservationUpdate> {
    override suspend fun emit(value: ObservationUpdate) {
        collector.emit(
            value.let {
                FieldbookObservation(
                    model.occurenceId,
                    it.createdState ?: ZonedDateTime.now(),
                    it.thumbnail ?: it.observation?.thumbnailId?.let { id ->
                        RemoteMediaThumbnail(
                            it.observation.obsIdent,
                            id
                        )
                    },
                    it.observation?.obsIdent,
                    it.speciesIdState?.let { id -> model.speciesDao.getAcceptedSpecies(id) },
                    it.observation?.coords
                )
            }
        )
    }
}
