package berlin.mfn.naturblick.ui.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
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

        /** The marker icon of each group on the field book map. */
        val groupMapIcons = mapOf(
            "amphibian" to R.drawable.ic_map_amphibian,
            "bird" to R.drawable.ic_map_bird,
            "butterfly" to R.drawable.ic_map_butterfly,
            "tree" to R.drawable.ic_map_tree
        )

        /** The markers' bitmaps, made once: per group, for a group without icon, for no group. */
        val bitmaps = mutableMapOf<String, Bitmap>()
        var defaultBitmap: Bitmap? = null
        var unknownBitmap: Bitmap? = null

        fun bitmapFromDrawableRes(context: Context, id: Int): Bitmap? =
            AppCompatResources.getDrawable(context, id)?.let { drawable ->
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                    drawable.setBounds(0, 0, it.width, it.height)
                    drawable.draw(Canvas(it))
                }
            }
    }
}
