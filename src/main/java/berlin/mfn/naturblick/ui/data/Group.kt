package berlin.mfn.naturblick.ui.data

import berlin.mfn.naturblick.utils.isGerman
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * A group of species (species.group_id), shown as a tile with its image. The species of a group
 * with characters can also be narrowed down by characteristics.
 */
class Group(
    val id: String,
    private val gername: String,
    private val engname: String,
    @JvmField val image: Int,
    val hasCharacters: Boolean
) {
    val name: String get() = if (isGerman()) gername else engname

    companion object {
        @JvmField
        val groups = listOf(
            Group("amphibian", "Amphibien", "Amphibians", R.drawable.ic_group_amphibian, false),
            Group("bird", "Vögel", "Birds", R.drawable.ic_group_bird, true),
            Group("butterfly", "Schmetterlinge", "Butterflies", R.drawable.ic_group_butterfly, false),
            Group("tree", "Bäume", "Trees", R.drawable.ic_group_tree, true)
        )

        @JvmField
        val characterGroups = groups.filter { it.hasCharacters }
    }
}
