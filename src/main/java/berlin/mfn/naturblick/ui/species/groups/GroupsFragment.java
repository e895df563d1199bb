/*
 * Shows every group in Group.groups as a grid of tiles, and on a tile click navigates to the
 * portraits screen for that group, passing its id as the group argument and its name as the title.
 */
package berlin.mfn.naturblick.ui.species.groups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import berlin.mfn.naturblick.databinding.FragmentGroupsBinding;
import berlin.mfn.naturblick.ui.data.Group;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import androidx.navigation.fragment.NavHostFragment;

import berlin.mfn.naturblick.utils.Okio;

import kotlin.Unit;

public final class GroupsFragment extends Fragment {
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Okio.checkNotNullParameter("inflater", layoutInflater);
        FragmentGroupsBinding binding = FragmentGroupsBinding.inflate(layoutInflater, viewGroup, false);
        Okio.checkNotNullExpressionValue("inflate(...)", binding);
        // The click callback is a Kotlin Function1, hence the cast of its argument to Group and
        // the Unit.INSTANCE return.
        binding.groupsGrid.setGroups(Group.groups, group -> {
            NavHostFragment.findNavController(this).navigate(GroupsFragmentDirections.actionNavGroupsToNavPortraits(
                    ((Group) group).getId(), ((Group) group).getName()));
            return Unit.INSTANCE;
        });
        binding.groupIcon.setImageResource(R.drawable.ic_artportraits24);
        View view = binding.mRoot;
        Okio.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }
}
