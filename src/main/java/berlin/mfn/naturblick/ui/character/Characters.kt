package berlin.mfn.naturblick.ui.character

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import berlin.mfn.naturblick.databinding.ViewCharacterItemBinding
import berlin.mfn.naturblick.databinding.ViewCharacterValueBinding
import berlin.mfn.naturblick.room.CharacterValue
import berlin.mfn.naturblick.room.CharacterWithValues
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The characters of a group, each with its values; a tap on a value passes its id to the listener.
 */
class Characters(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    init {
        orientation = VERTICAL
    }

    /**
     * Shows the characters, each with the ids of its selected values.
     */
    fun setCharacters(characters: List<Pair<CharacterWithValues, Set<Int>>>?, listener: (Any?) -> Any) {
        removeAllViews()
        characters?.forEach { (character, selected) ->
            val item = DataBindingUtil.inflate<ViewCharacterItemBinding>(
                LayoutInflater.from(context), R.layout.view_character_item, this, false
            )
            item.mCharacter = character
            item.characterValues.setValues(character.values, selected, listener)
            addView(item.root)
        }
    }
}

/**
 * The values of a character as cards, the selected ones checked.
 */
class CharacterValues(context: Context, attributeSet: AttributeSet) : GridLayout(context, attributeSet) {
    fun setValues(values: List<CharacterValue>, selected: Set<Int>, listener: (Any?) -> Any) {
        removeAllViews()
        values.forEach { value ->
            val card = DataBindingUtil.inflate<ViewCharacterValueBinding>(
                LayoutInflater.from(context), R.layout.view_character_value, this, false
            )
            card.mValue = value
            card.characterCard.isChecked = value.rowid in selected
            card.characterCardCheck.visibility = if (value.rowid in selected) View.VISIBLE else View.GONE
            card.characterCard.setOnClickListener { listener(value.rowid) }
            addView(card.root)
        }
    }
}
