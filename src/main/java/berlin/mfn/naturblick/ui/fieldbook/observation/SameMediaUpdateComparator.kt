/*
 * Treats two updates as the same when their mediaState matches and their observations share
 * obsIdent and localMediaId. Two updates without an observation match on both fields, since both
 * sides are null.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

object SameMediaUpdateComparator : Function2<ObservationUpdate, ObservationUpdate, Boolean> {
    override fun invoke(
        old: ObservationUpdate,
        new: ObservationUpdate
    ): Boolean =
        old.mediaState == new.mediaState &&
            old.observation?.obsIdent == new.observation?.obsIdent &&
            old.observation?.localMediaId == new.observation?.localMediaId
}
