/*
 * onCreateView reads the arguments and passes the group and character query to the view model. It
 * feeds the model's paged species to a SpeciesListAdapter for as long as the view lives. A search
 * menu provider, added to the activity for the view's lifetime, sets the model's search from the
 * query argument and then forwards each text change. A tapped item either ends the activity with a
 * result or opens its portrait, depending on selectable.
 */
package berlin.mfn.naturblick.ui.species.specieslist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.databinding.FragmentSpeciesListBinding
import berlin.mfn.naturblick.room.SpeciesWithGenus
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.ui.species.CharacterQuery
import berlin.mfn.naturblick.ui.species.PickSpeciesResult
import berlin.mfn.naturblick.ui.species.portrait.SpeciesId
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The species of a group (argument group) or those that match a character query (argument
 * character_query), searchable from the app bar (arguments query and is_open). A tap opens the
 * species' portrait, or, when the list was opened to pick a species (argument selectable, see
 * PickSpecies), hands the species back to the caller.
 */
class SpeciesListFragment : Fragment() {
    /**
     * The factory runs on first access of model, which happens in onCreateView, when the context
     * is attached.
     */
    private val model: SpeciesListViewModel by viewModels {
        SpeciesListViewModelFactory(StrapiDb.getDb(requireContext()).speciesDao())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // This runs on every view creation, for example when coming back from a portrait.
        model.show(args.getString("group"), BundleCompat.getParcelable(args, "character_query", CharacterQuery::class.java))
        val binding = DataBindingUtil.inflate<FragmentSpeciesListBinding>(
            inflater, R.layout.fragment_species_list, container, false
        )
        // A missing selectable argument reads as false, so by default a tap opens the portrait.
        val adapter = SpeciesListAdapter { item -> open(item as SpeciesWithGenus, args.getBoolean("selectable")) }
        binding.rvSpeciesList.adapter = adapter
        // Collection is cancelled with the view. collectLatest hands each new PagingData to the
        // adapter, which replaces the previous one.
        viewLifecycleOwner.lifecycleScope.launch { model.species.collectLatest { adapter.submitData(it) } }
        // Tying the provider to viewLifecycleOwner removes it with the view, so a recreated view
        // does not add a second search menu.
        requireActivity().addMenuProvider(Search(args.getString("query"), args.getBoolean("is_open")), viewLifecycleOwner)
        return binding.root
    }

    private fun open(item: SpeciesWithGenus, selectable: Boolean) {
        if (selectable) {
            requireActivity().apply {
                // The caller receives the species id as a PickSpeciesResult under
                // selected_species, and finish returns to it.
                setResult(Activity.RESULT_OK, Intent().putExtra("selected_species", PickSpeciesResult(item.species.id)))
                finish()
            }
        } else {
            // The portrait screen gets the species as a SpeciesId under species_id.
            findNavController().navigate(R.id.action_species_to_portrait, bundleOf("species_id" to SpeciesId(item.species.id)))
        }
    }

    private inner class Search(private val query: String?, private val open: Boolean) : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.species_list, menu)
            val item = menu.findItem(R.id.action_search)
            val search = item.actionView as SearchView
            // The search field opens when is_open is set or a query was passed. Its text is set
            // without submitting.
            if (open || query != null) {
                item.expandActionView()
                search.setQuery(query, false)
            }
            // Runs each time the menu is created, before the listener is attached, and resets the
            // search to the argument (null when absent).
            model.search(query)
            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling; the list already
                // follows every change.
                override fun onQueryTextSubmit(text: String?): Boolean = false

                // Each keystroke changes the filter, and the model then starts a new pager.
                override fun onQueryTextChange(text: String?): Boolean {
                    model.search(text)
                    return true
                }
            })
        }

        /**
         * No menu item is handled here.
         */
        override fun onMenuItemSelected(item: MenuItem): Boolean = false
    }
}
