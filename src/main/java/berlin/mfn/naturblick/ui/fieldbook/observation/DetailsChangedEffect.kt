package berlin.mfn.naturblick.ui.fieldbook.observation

class DetailsChangedEffect(
    private val model: ObservationViewModel,
    private val s: String
) {
    suspend fun run() {
        model.editUpdates.emit(
            ObservationUpdate(details = s.ifEmpty { "" })
        )
    }
}
