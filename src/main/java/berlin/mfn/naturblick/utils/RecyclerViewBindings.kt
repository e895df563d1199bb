package berlin.mfn.naturblick.utils

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Draws a divider between the list's rows (FragmentFieldbookBinding's list). */
fun dividerItemDecorationBinding(recyclerView: RecyclerView) {
    recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
}
