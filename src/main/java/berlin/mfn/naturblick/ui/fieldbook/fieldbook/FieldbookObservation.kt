package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.net.Uri
import berlin.mfn.naturblick.backend.Coordinates
import berlin.mfn.naturblick.backend.ThumbnailRequest
import berlin.mfn.naturblick.room.Species
import berlin.mfn.naturblick.utils.MediaThumbnail
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID

/**
 * An observation as the field book shows it: with its species (null if none is chosen) and the
 * thumbnail of its media.
 */
data class FieldbookObservation(
    @JvmField val occurenceId: UUID,
    @JvmField val created: ZonedDateTime,
    @JvmField val thumbnail: MediaThumbnail?,
    @JvmField val obsIdent: String?,
    @JvmField val species: Species?,
    @JvmField val coords: Coordinates? = null
) {
    @JvmField
    val name: String? = species?.name

    @JvmField
    val nameOrSciname: String? = name ?: species?.sciname

    /** Read as getters by FragmentFieldbookItemBinding. */
    fun getSpecies() = species
    fun getCreated() = created
    fun getNameOrSciname() = nameOrSciname

    /** The thumbnail, or the species' image while there is none. */
    fun getThumbnailRequest() = ThumbnailRequest(thumbnail, species?.avatarUrl?.let(Uri::parse), obsIdent)

    companion object {
        @JvmField
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    }
}
