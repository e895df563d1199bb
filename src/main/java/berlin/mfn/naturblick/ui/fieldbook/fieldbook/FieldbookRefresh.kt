package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.app.Application
import android.widget.Toast
import berlin.mfn.naturblick.backend.syncObservations
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh of the field book: a sync with the backend; a failure is told in a toast. The
 * refresh state ends with it.
 */
class FieldbookRefresh(
    private val model: FieldbookViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = model.getApplication<Application>()
        try {
            syncObservations(app).fold({}, { Toast.makeText(app, it.error, Toast.LENGTH_LONG).show() })
        } finally {
            model.mutableRefreshState.value = false
        }
    }
}
