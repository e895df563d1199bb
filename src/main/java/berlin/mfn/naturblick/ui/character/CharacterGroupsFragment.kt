/*
 * Shows the grid of character groups. The view is inflated unattached, filled with
 * Group.characterGroups and a JobListenableFutureLambda built with this fragment, and given the
 * features icon.
 */
package berlin.mfn.naturblick.ui.character

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.databinding.FragmentGroupsBinding
import berlin.mfn.naturblick.ui.data.Group
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The groups that can be narrowed down by characteristics; a tile opens the group's characters.
 */
class CharacterGroupsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentGroupsBinding.inflate(inflater, container, false)
        binding.groupsGrid.setGroups(Group.characterGroups, JobListenableFutureLambda(15, this))
        binding.groupIcon.setImageResource(R.drawable.ic_features)
        return binding.root
    }
}
