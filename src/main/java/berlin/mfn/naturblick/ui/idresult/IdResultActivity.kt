/*
 * Shows the result screen for an identified species. The species from the launching intent seeds a
 * view model whose thumbnail is loaded into the header image. A bottom sheet is then wired to the
 * root view and that image, and the navigation views are set up on the inflated layout.
 */
package berlin.mfn.naturblick.ui.idresult

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.ui.node.DrawBlockAction

import berlin.mfn.naturblick.backend.ThumbnailRequest
import berlin.mfn.naturblick.databinding.ActivityIdResultBinding
import berlin.mfn.naturblick.ui.BaseActivity
import berlin.mfn.naturblick.utils.glideImageUrlThumbnailNoCropBinding

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class IdResultActivity : BaseActivity(R.navigation.id_result_navigation) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion makes a missing "id_species" extra fail here with a
        // NullPointerException, before any layout work.
        val species = intent.getParcelableExtra("id_species", IdentifySpecies::class.java)!!
        val binding =
            ActivityIdResultBinding.inflate(layoutInflater).also {
                // viewModels is lazy, so the view model is only built when viewModel.thumbnail is
                // first read below.
                val viewModel: IdResultViewModel by viewModels(
                    factoryProducer = { DrawBlockAction(species, 26, this).invoke2() },
                )
                glideImageUrlThumbnailNoCropBinding(
                    it.image,
                    ThumbnailRequest(
                        viewModel.thumbnail, null, null,
                    ),
                )

                it.bottomSheet.setUpRootAndTopSheet(
                    it.rootView,
                    it.image,
                )
            }

        initializeNavigationViews(binding.root)
    }
}
