/*
 * Immutable wrapper around an optional OldMedia, built by OldObservation$$serializer from decoded
 * input. Equality, hash code and string form all derive from media alone, so two observations
 * whose media are equal compare equal.
 */
package berlin.mfn.naturblick.utils;

import berlin.mfn.naturblick.utils.Okio;

public final class OldObservation {
    public final OldMedia media;
    public static final OldObservation$Companion Companion = new OldObservation$Companion();

    // Bit 0 of seenFields tells whether media was present in the decoded input.
    public OldObservation(int seenFields, OldMedia media) {
        // A clear bit 0 forces media to null whatever the argument; for example, new
        // OldObservation(0, m).media is null.
        if ((seenFields & 1) == 0) {
            media = null;
        }

        this.media = media;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OldObservation) {
                OldObservation observation = (OldObservation) other;
                if (Okio.areEqual(this.media, observation.media)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null media hashes to 0; otherwise the media's own hash is used, which depends only on
        // its src.
        return this.media == null ? 0 : this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "OldObservation(media=" + this.media + ")";
    }
}
