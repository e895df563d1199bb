/*
 * Pairs a backend Observation with an optional group string.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import berlin.mfn.naturblick.backend.Observation

data class ObservationWithGroup(
    val observation: Observation,
    val group: String?
)
