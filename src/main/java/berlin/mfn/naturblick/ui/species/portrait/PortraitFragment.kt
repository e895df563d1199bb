/*
 * Shows a species portrait and owns the audio player that its sound button uses. The species id
 * comes from the navigation argument. Separately, the last path segment of the data link that
 * started the activity is taken as a url string, and with neither present the screen navigates to
 * the groups screen. Both values feed the view model factory. Its observed species-and-portrait
 * result wires the sound, CC info, Wikipedia and new-observation handlers into the data binding.
 * The player is made in onCreate, stopped in onStop and released in onDestroy.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import berlin.mfn.naturblick.databinding.FragmentPortraitBinding
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.utils.SingleTrackPlayer

class PortraitFragment : Fragment() {

    /**
     * Set in onCreate, before any view exists, so PortraitSoundClickListener can read it whenever
     * the sound button is tapped.
     */
    lateinit var audioPlayer: SingleTrackPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioPlayer = SingleTrackPlayer(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val args: PortraitFragmentArgs by navArgs()
        val speciesId = args.speciesId
        // Takes the last segment of the activity intent's data path, e.g. a path
        // /species/portrait/42 gives "42". An empty segment list makes last() throw
        // NoSuchElementException, which sends the user to the groups screen and leaves url null.
        val url: String? = try {
            if (activity != null) {
                // get the species id from the link if provided
                val intent = requireActivity().intent
                val data = intent?.data
                val path = data?.pathSegments
                if (intent != null && data != null && path != null) {
                    path.last()
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: NoSuchElementException) {
            //  return to species overview
            findNavController().navigate(PortraitFragmentDirections.actionNavPortraitToNavGroups())
            null
        }

        // navigate back if no arguments are provided
        if (speciesId == null && url == null) {
            findNavController().navigate(PortraitFragmentDirections.actionNavPortraitToNavGroups())
        }
        val db = StrapiDb.getDb(requireContext())
        // The factory runs lazily on the first access of viewModel below, combining the database,
        // the nullable species id and the nullable url.
        val viewModel: PortraitViewModel by viewModels {
            PortraitViewModelFactory(
                db,
                speciesId,
                url
            )
        }
        val binding = FragmentPortraitBinding.inflate(
            inflater,
            container,
            false,
        )

        // The scroll listener needs API 23; on older devices the button simply stays extended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.portraitContent.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, _, _, _ ->
                    if (binding.portraitContent.scrollY < 1 && !binding.createObservationAction.isExtended) {
                        binding.createObservationAction.extend()
                    } else if (binding.portraitContent.scrollY > 1 &&
                        binding.createObservationAction.isExtended
                    ) {
                        binding.createObservationAction.shrink()
                    }
                }
            )
        }

        // Starts extended, matching the unscrolled top position.
        binding.createObservationAction.isExtended = true

        viewModel.speciesAndPortrait.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    val species = it.species
                    it.audioUri?.let { audioUrl ->
                        // add sound button listener if sound is available
                        binding.AudioPlaybackButton.setOnClickListener(
                            PortraitSoundClickListener(this, audioUrl, species)
                        )
                        // The button is only ever made visible here, so it stays in its layout
                        // default when the portrait has no audio.
                        binding.AudioPlaybackButton.visibility = View.VISIBLE
                    }
                    it.descriptionImage?.let { iws ->
                        binding.onImageCcClick = ShowCcInfoAction(this, inflater, iws)
                    }
                    // Action code 0 opens the Wikipedia link; any other code, here 1, starts a new
                    // fieldbook observation.
                    binding.onWikipediaClick = SpeciesPortraitAction(this, species, 0)
                    // add new observation button clicked -> go to fieldbook with species id
                    binding.onAddNewObservationClick = SpeciesPortraitAction(this, species, 1)
                    binding.species = species
                    binding.portrait = it.portrait
                }
            }
        )
        // Lets bound LiveData expressions update with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the fragment is gone; it is created only once per fragment, in
        // onCreate.
        audioPlayer.release()
    }

    override fun onStop() {
        super.onStop()
        // Stops playback whenever the screen leaves view, so sound does not continue in the
        // background.
        audioPlayer.stop()
    }
}
