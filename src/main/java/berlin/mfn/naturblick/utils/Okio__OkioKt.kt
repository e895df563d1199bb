package berlin.mfn.naturblick.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * lifecycle-runtime-ktx's lifecycleScope in the form the merged lambdas call it, under the name
 * that R8 merged it into.
 */
object Okio__OkioKt {
    fun getLifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope
}
