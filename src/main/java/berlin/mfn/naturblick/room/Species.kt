package berlin.mfn.naturblick.room

import android.net.Uri
import berlin.mfn.naturblick.utils.isGerman

/**
 * A row of the table species. [group] is the id of its ui.data.Group, [accepted] the id of the
 * accepted species when this row is a synonym taxon (null for accepted species). Image paths are
 * relative to the species media host.
 */
data class Species(
    @JvmField val id: Int,
    @JvmField val group: String,
    @JvmField val sciname: String,
    @JvmField val gername: String?,
    @JvmField val engname: String?,
    @JvmField val gersynonym: String?,
    @JvmField val engsynonym: String?,
    @JvmField val wikipedia: String?,
    @JvmField val imageUrl: String?,
    @JvmField val femaleImageUrl: String?,
    @JvmField val redListGermany: String?,
    @JvmField val iucnCategory: String?,
    @JvmField val accepted: Int?
) {
    /** The common name in the app's language, null if the species has none. */
    val name: String? get() = if (isGerman()) gername else engname

    val nameWithFallback: String get() = name ?: sciname

    val avatarUrl: String? get() = imageUrl?.let { "https://species-media.example/$it" }

    fun getWikipediaUri(): Uri? = wikipedia?.let { Uri.parse(it) }
}
