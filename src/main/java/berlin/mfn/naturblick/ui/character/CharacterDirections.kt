package berlin.mfn.naturblick.ui.character

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import berlin.mfn.naturblick.ui.species.CharacterQuery
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * Navigation actions out of the group choice of the character key.
 */
class CharacterGroupsFragmentDirections private constructor() {
    companion object {
        fun actionNavCharacterGroupsToNavCharacters(group: String, groupName: String): NavDirections =
            Action(R.id.action_nav_character_groups_to_nav_characters, "group" to group, "group_name" to groupName)
    }
}

/**
 * Navigation actions out of the character key: the species that match, under the group's name.
 */
class CharacterFragmentDirections private constructor() {
    companion object {
        fun actionNavCharacterToNavSpecies(title: String, query: CharacterQuery): NavDirections =
            Action(R.id.action_nav_character_to_nav_species, "title" to title, "character_query" to query)
    }
}

private class Action(override val actionId: Int, vararg val args: Pair<String, Any?>) : NavDirections {
    override val arguments get() = bundleOf(*args)
}
