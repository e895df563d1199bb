/*
 * Builds each list item's key from the text of its occurenceId alone, ignoring the index.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

internal object ObservationIdKey : Function2<Int, FieldbookObservation, String> {
    override fun invoke(index: Int, observation: FieldbookObservation): String = observation.occurenceId.toString()
}
