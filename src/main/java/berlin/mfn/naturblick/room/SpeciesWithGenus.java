/*
 * Pairs a Species with an optional female flag as a value object; equality and hash cover both
 * fields.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;

public final class SpeciesWithGenus {
    public final Boolean female;
    public final Species species;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeciesWithGenus)) {
            return false;
        }
        SpeciesWithGenus speciesWithGenus = (SpeciesWithGenus) other;
        if (!Okio.areEqual(this.species, speciesWithGenus.species) || !Okio.areEqual(this.female, speciesWithGenus.female)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // female is the nullable part: null adds 0, so the hash is just the species hash times 31,
        // while true or false add Boolean's own hash.
        int hashCode = this.species.hashCode() * 31;
        Boolean bool = this.female;
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        return "SpeciesWithGenus(species=" + this.species + ", female=" + this.female + ")";
    }

    public SpeciesWithGenus(Species species, Boolean female) {
        this.species = species;
        this.female = female;
    }
}
