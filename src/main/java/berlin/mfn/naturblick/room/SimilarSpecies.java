/*
 * Links a portrait to another species it can be confused with, by portrait id and target species
 * id, with text on how they differ; equality, hash and string form cover all three fields.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;


public final class SimilarSpecies {
    public final String differences;

    public final int portraitId;

    public final int similarToId;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimilarSpecies)) {
            return false;
        }
        SimilarSpecies similarSpecies = (SimilarSpecies) other;
        if (this.portraitId != similarSpecies.portraitId || this.similarToId != similarSpecies.similarToId || !Okio.areEqual(this.differences, similarSpecies.differences)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: portraitId 2, similarToId 5 gives (2*31+5)*31 = 2077 plus
        // differences.hashCode(), which needs the constructor's null check on differences.
        return (((this.portraitId * 31) + this.similarToId) * 31) + this.differences.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SimilarSpecies(portraitId=").append(this.portraitId).append(", similarToId=").append(this.similarToId).append(", differences=");
        return sb.append(this.differences).append(")").toString();
    }

    public SimilarSpecies(int portraitId, int similarToId, String differences) {
        Okio.checkNotNullParameter("differences", differences);
        this.portraitId = portraitId;
        this.similarToId = similarToId;
        this.differences = differences;
    }
}
