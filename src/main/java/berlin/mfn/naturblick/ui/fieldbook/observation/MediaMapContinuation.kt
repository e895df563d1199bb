/*
 * Continuation for a suspended emit on owner. Besides label and result, it keeps an owner, a
 * collector and an ObservationUpdate across the suspension. invokeSuspend records the result and
 * sets the top bit of label. It then re-enters owner.emit with a null value and itself.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class MediaMapContinuation(
    private val owner: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedOwner: FlowCollector<Any?>? = null
    var savedCollector: FlowCollector<Any?>? = null
    var savedUpdate: ObservationUpdate? = null
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The lower bits stay intact, so a label of 0 becomes Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
