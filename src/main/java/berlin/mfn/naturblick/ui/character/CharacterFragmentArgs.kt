package berlin.mfn.naturblick.ui.character

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The group whose characters are shown: its id and its name.
 */
data class CharacterFragmentArgs(val group: String, val groupName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CharacterFragmentArgs(
            requireNotNull(bundle.getString("group")) { "group is missing" },
            requireNotNull(bundle.getString("group_name")) { "group_name is missing" }
        )
    }
}
