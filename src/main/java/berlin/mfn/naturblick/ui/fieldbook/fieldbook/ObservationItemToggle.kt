/*
 * Binds a toggle callback to one observation, so calling this object toggles that observation's
 * occurenceId.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import java.util.UUID

internal class ObservationItemToggle(
    private val toggle: (UUID) -> Unit,
    private val observation: FieldbookObservation,
) : () -> Unit {
    override fun invoke(): Unit = toggle(observation.occurenceId)
}
