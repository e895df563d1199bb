/*
 * Immutable holder for one nullable media source string, read and written by OldMedia$$serializer.
 * Equality, hashing and the string form all depend on src alone.
 */
package berlin.mfn.naturblick.utils;

import berlin.mfn.naturblick.utils.Okio;

public final class OldMedia {
    public static final OldMedia$Companion Companion = new OldMedia$Companion();
    public final String src;

    // Bit 0 of seenFields tells whether src was present in the decoded input.
    public OldMedia(int seenFields, String src) {
        // When bit 0 is clear, the passed value is discarded, so an absent key always yields null;
        // for example, new OldMedia(0, "a").src is null.
        if ((seenFields & 1) == 0) {
            src = null;
        }

        this.src = src;
    }

    @Override
    public final String toString() {
        return "OldMedia(src=" + this.src + ")";
    }

    @Override
    public final int hashCode() {
        String src = this.src;
        return src != null ? src.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OldMedia) {
                OldMedia media = (OldMedia) other;
                if (Okio.areEqual(this.src, media.src)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
