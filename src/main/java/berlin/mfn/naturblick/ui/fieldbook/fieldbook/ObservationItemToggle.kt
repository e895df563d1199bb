package berlin.mfn.naturblick.ui.fieldbook.fieldbook

/**
 * Binds one observation to toggle, so callers can trigger it without arguments.
 */
private class ObservationItemToggle(
    private val toggle: (String) -> Unit,
    private val observation: FieldbookObservation,
) : () -> Unit {
    override fun invoke(): Unit = toggle(observation.occurenceId)
}
