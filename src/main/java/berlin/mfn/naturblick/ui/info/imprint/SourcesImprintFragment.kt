/*
 * Shows the imprint's list of image sources: the rows are read from the local Strapi database in a
 * coroutine and handed to a SourcesAdapter once they are loaded.
 */
package berlin.mfn.naturblick.ui.info.imprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import berlin.mfn.naturblick.databinding.FragmentSourcesImprintBinding
import berlin.mfn.naturblick.room.StrapiDb
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch

/**
 * The imprint's sources: the credits of the species images, one row each.
 */
class SourcesImprintFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSourcesImprintBinding>(
            inflater, R.layout.fragment_sources_imprint, container, false
        )
        // The coroutine is tied to the view's lifecycle, so the query is cancelled if the view is
        // destroyed before it returns, and the binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val sources = StrapiDb.getDb(requireContext()).sourcesImprintDao().getSourcesImprint()
            // Until this runs, the list has no adapter and shows nothing.
            binding.rvSources.adapter = SourcesAdapter(sources)
        }
        return binding.root
    }
}
