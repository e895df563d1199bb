package berlin.mfn.naturblick.room

/**
 * A row of the table character: a trait of the species of one group, for identification by
 * characteristics. A single character takes one value at a time.
 */
data class Character(
    @JvmField val rowid: Int,
    @JvmField val gername: String?,
    @JvmField val engname: String?,
    @JvmField val group: String?,
    @JvmField val weight: Int,
    @JvmField val single: Boolean,
    @JvmField val gerdescription: String?,
    @JvmField val engdescription: String?
)

/** A row of character_value: one value of a character; character_value_species lists its species. */
data class CharacterValue(
    @JvmField val rowid: Int,
    @JvmField val gername: String?,
    @JvmField val engname: String?,
    @JvmField val hasImage: Boolean
)

data class CharacterWithValues(@JvmField val character: Character, @JvmField val values: List<CharacterValue>)
