package androidx.work

import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.NaturblickApplication
import berlin.mfn.naturblick.databinding.FragmentCharacterBinding
import berlin.mfn.naturblick.ui.character.CharacterGroupsFragment
import berlin.mfn.naturblick.ui.character.CharacterGroupsFragmentDirections
import berlin.mfn.naturblick.ui.data.Group
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.snowplowanalytics.snowplow.event.Structured

/**
 * Single-argument callback shared by several owners; [classId] selects the behaviour applied to [owner].
 */
class JobListenableFutureLambda(
    val classId: Int,
    val owner: Any
) : (Any?) -> Any? {

    /**
     * Each branch casts parameter and owner to the types it expects; a mismatched pair for a
     * classId throws ClassCastException. Branches run only for their side effects and return Unit.
     */
    override fun invoke(parameter: Any?): Any? {
        return when (classId) {
            // The app branches are brought back in by the issues that build their owners.
            14 -> {
                val count = parameter as Int
                val binding = this.owner as FragmentCharacterBinding
                // A count of zero or less collapses the sheet; any positive count expands it.
                BottomSheetBehavior.from(binding.bottomSheet).state = if (count > 0) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                Unit
            }
            15 -> {
                val g = parameter as Group
                val fragment = this.owner as CharacterGroupsFragment
                (fragment.requireActivity().application as NaturblickApplication).tracker.track(
                    Structured("UI", "pickSpeciesMKey").apply {
                        label = g.id
                        property = g.name
                    }
                )
                fragment.findNavController().navigate(
                    CharacterGroupsFragmentDirections.actionNavCharacterGroupsToNavCharacters(g.id, g.name)
                )
                Unit
            }
            else -> throw IllegalArgumentException("classId $classId")
        }
    }
}
