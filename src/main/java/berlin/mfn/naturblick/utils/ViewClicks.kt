package berlin.mfn.naturblick.utils

import android.view.View

/**
 * Runs action on a click, and ignores the clicks that follow within SingleClickListener's interval.
 */
fun View.setSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(SingleClickListener(action))
}
