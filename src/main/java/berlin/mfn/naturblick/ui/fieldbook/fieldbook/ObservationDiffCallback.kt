/*
 * Tells DiffUtil that two observations are the same row when their occurenceId matches, and need
 * rebinding only when equals reports a difference.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.recyclerview.widget.DiffUtil

object ObservationDiffCallback : DiffUtil.ItemCallback<FieldbookObservation>() {
  override fun areItemsTheSame(
    oldItem: FieldbookObservation,
    newItem: FieldbookObservation
  ): Boolean {
    return oldItem.occurenceId == newItem.occurenceId
  }

  override fun areContentsTheSame(
    oldItem: FieldbookObservation,
    newItem: FieldbookObservation
  ): Boolean {
    return oldItem == newItem
  }
}
