/*
 * Holds the state for resuming a suspended emit on owner. invokeSuspend stores the incoming result
 * and sets the top bit of label. It then calls owner.emit again with a null value, passing itself
 * as the continuation.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class MediaFilterNotContinuation(
    private val owner: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The lower bits are kept, so a label of 1 becomes 1 or Int.MIN_VALUE, which is
        // -2147483647.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
