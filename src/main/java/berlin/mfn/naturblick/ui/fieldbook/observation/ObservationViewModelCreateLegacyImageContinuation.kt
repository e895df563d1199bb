/*
 * Continuation for ObservationViewModel.createLegacyImage. It keeps a saved value and a
 * RemoteMedia between suspensions. On resumption it stores the result and sets the top bit of
 * label. It then calls createLegacyImage again with the model, two null arguments and itself.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.utils.RemoteMedia
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CreateLegacyImageContinuation(
    private val model: ObservationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedMedia: RemoteMedia? = null
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ObservationViewModel.createLegacyImage(model, null, null, this)
    }
}
