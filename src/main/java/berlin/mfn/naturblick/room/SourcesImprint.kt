package berlin.mfn.naturblick.room

/** A row of sources_imprint: the credit of a species image, listed on the imprint's sources page. */
data class SourcesImprint(
    @JvmField val id: Int,
    @JvmField val scieName: String?,
    @JvmField val scieNameEng: String?,
    @JvmField val imageSource: String?,
    @JvmField val licence: String?,
    @JvmField val author: String?
)
