package berlin.mfn.naturblick.utils

import android.view.View

/**
 * Runs [onSingleClick] for a click on this view, but not again for clicks that follow within the
 * interval of [SingleClickListener].
 */
fun View.setSingleClickListener(onSingleClick: (View) -> Any?) {
    setOnClickListener(SingleClickListener(onSingleClick))
}
