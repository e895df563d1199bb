package berlin.mfn.naturblick.room

/**
 * A row of the table portrait: the texts of one species in one language (see utils.languageId).
 * The image ids point into portrait_image, audioUrl is relative to the portal host.
 */
data class Portrait(
    val rowId: Int,
    val speciesId: Int,
    val description: String?,
    val descriptionImageId: Int?,
    val language: Int,
    val inTheCity: String?,
    val inTheCityImageId: Int?,
    val goodToKnowImageId: Int?,
    val sources: String?,
    val audioUrl: String?,
    val landscape: Boolean,
    val focus: Float
)

/**
 * A portrait with its images, features, good-to-know facts and similar species.
 */
data class FullPortrait(
    @JvmField val portrait: Portrait,
    @JvmField val description: ImageWithSizes?,
    @JvmField val inTheCity: ImageWithSizes?,
    @JvmField val goodToKnow: ImageWithSizes?,
    @JvmField val unambiguousFeatures: List<UnambiguousFeature>,
    @JvmField val goodToKnows: List<GoodToKnow>,
    @JvmField val similarSpecies: List<FullSimilarSpecies>
)

/**
 * A portrait image with the sizes it is served in. Glide loads it through utils.ImageWithSizesLoader.
 */
data class ImageWithSizes(@JvmField val image: PortraitImage, @JvmField val sizes: List<PortraitImageSize>) {
    /** Width to height of the largest size, as a ConstraintLayout dimension ratio. */
    val ratio: String get() = sizes.maxBy { it.width }.let { "${it.width}:${it.height}" }
}

/** A species that looks like the portrait's, with what tells them apart. */
data class FullSimilarSpecies(@JvmField val species: Species, @JvmField val differences: String)

/** A row of good_to_know: one fact of a portrait. */
data class GoodToKnow(val portraitId: Int, val fact: String)
