/*
 * Builds the character selection screen from its navigation arguments. State changes from the view
 * model rebuild the character list, and each toggle is routed back to toggleValue through
 * CharacterFragmentListener. The result count enables the search button. The button navigates to
 * the species screen with the group name and the model's current query.
 */
package berlin.mfn.naturblick.ui.character

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.DrawBlockAction
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.databinding.FragmentCharacterBinding
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class CharacterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments are read lazily. The title assignment requires the host to be
        // CharacterActivity, or the cast throws.
        val args: CharacterFragmentArgs by navArgs()
        (requireActivity() as CharacterActivity).supportActionBar?.title = args.groupName

        val binding: FragmentCharacterBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_character, container, false)
        // the view model is created from the navigation arguments
        val viewModelLazy = viewModels<CharacterViewModel> {
            DrawBlockAction(this, 19, navArgs<CharacterFragmentArgs>()).invoke2()
        }
        // Delegates to the same lazy that is handed to the listener, so both resolve to one view
        // model instance.
        val viewModel by viewModelLazy

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.characters.setCharacters(state, CharacterFragmentListener(viewModelLazy, 0))
        }
        viewModel.numberOfResults.observe(viewLifecycleOwner) {
            // Zero results disables search.
            binding.searchButton.isEnabled = it != 0
        }
        viewModel.numberOfResults.observe(viewLifecycleOwner) { JobListenableFutureLambda(14, binding).invoke(it) }

        binding.searchButton.setSingleClickListener {
            findNavController().navigate(
                CharacterFragmentDirections.actionNavCharacterToNavSpecies(
                    args.groupName,
                    viewModel.query()
                )
            )
        }
        binding.model = viewModel
        // Lets the LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
