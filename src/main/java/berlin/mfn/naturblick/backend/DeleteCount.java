/*
 * Holds an immutable count of detached observations. The serializer creates it, passing a bitmask
 * of the fields it decoded. Equality and hashing depend only on the count.
 */
package berlin.mfn.naturblick.backend;


import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeleteCount {
    public static final DeleteCount$Companion Companion = new DeleteCount$Companion();
    public final int numDetachedObservations;

    // seenFields is the bitmask of fields present in the decoded input
    public DeleteCount(int seenFields, int numDetachedObservations) {
        // The count is accepted only when bit 0 of the mask is set: a mask of 1 succeeds, and a
        // mask of 0 reports the missing field.
        if (1 == (seenFields & 1)) {
            this.numDetachedObservations = numDetachedObservations;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DeleteCount$$serializer.descriptor);
            // The helper call throws first; this throw ends the branch so the final field needs no
            // assignment on this path.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeleteCount(numDetachedObservations=" + this.numDetachedObservations + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCount)) {
            return false;
        }
        return this.numDetachedObservations == ((DeleteCount) obj).numDetachedObservations;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the count itself, for example 5 hashes to 5, which stays consistent with
        // equals.
        return this.numDetachedObservations;
    }
}
