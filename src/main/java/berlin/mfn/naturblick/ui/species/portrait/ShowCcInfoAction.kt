/*
 * Click handler for the portrait image: each tap calls showCcInfo with the fragment, its inflater,
 * the stored image and the fragment's context.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.view.LayoutInflater
import android.view.View

import berlin.mfn.naturblick.room.ImageWithSizes

class ShowCcInfoAction(
    private val fragment: PortraitFragment,
    private val inflater: LayoutInflater,
    private val sizes: ImageWithSizes,
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        showCcInfo(
            fragment,
            inflater,
            sizes.image,
            fragment.requireContext()
        )
    }
}
