/*
 * Forwards the read-permission answer into gotReadPermission for collectors.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

suspend fun ObservationViewModel.emitReadPermissionResult(granted: Boolean) {
    gotReadPermission.emit(granted)
}
