/*
 * Plain data holder pairing an integer id with a group string.
 */
package berlin.mfn.naturblick.room

data class SpeciesWithGroup(val id: Int, val group: String)
