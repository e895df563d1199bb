package berlin.mfn.naturblick.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch in the form the merged lambdas call it (context and start given as
 * defaults by the mask), under the name that R8 merged it into.
 */
object Utils {
    @Suppress("UNUSED_PARAMETER")
    fun `launch$default`(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ) = scope.launch(context ?: EmptyCoroutineContext, block = block)
}
