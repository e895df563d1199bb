package berlin.mfn.naturblick.ui.species.portrait

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import berlin.mfn.naturblick.room.FullPortrait
import berlin.mfn.naturblick.room.ImageWithSizes
import berlin.mfn.naturblick.room.Species
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.utils.languageId

/**
 * The species and its portrait in the app's language; the species comes as id or as the last path
 * segment of a portrait link (its id). Null when there is neither or no portrait.
 */
class PortraitViewModel(
    private val strapiDb: StrapiDb,
    private val speciesId: SpeciesId?,
    private val speciesIdPathFragment: String?
) : ViewModel() {
    class SpeciesAndPortrait(val species: Species, val portrait: FullPortrait) {
        val audioUri: String? get() = portrait.portrait.audioUrl
        val descriptionImage: ImageWithSizes? get() = portrait.description
    }

    val speciesAndPortrait: LiveData<SpeciesAndPortrait?> = liveData {
        val id = speciesId?.value ?: speciesIdPathFragment?.toIntOrNull()
        val species = id?.let { strapiDb.speciesDao().getSpecies(it) }
        val portrait = species?.let { strapiDb.portraitDao().getFullPortrait(it.id, languageId()) }
        emit(portrait?.let { SpeciesAndPortrait(species, it) })
    }
}
