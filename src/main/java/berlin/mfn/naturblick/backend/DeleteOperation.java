/*
 * Represents a queued deletion of one observation, named by occurenceId, together with the id of
 * the queued operation; equality and hashing use both fields.
 */
package berlin.mfn.naturblick.backend;

import java.util.UUID;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeleteOperation extends ObservationOperation {
    public static final DeleteOperation$Companion Companion = new DeleteOperation$Companion();
    public final UUID occurenceId;
    public final long operationId;

    /**
     * Used by the generated serializer; only the occurence id is serialized.
     */
    public DeleteOperation(int seen, UUID occurenceId) {
        // Bit 0 of seen is set by the serializer once occurenceId was read; without it, the
        // missing-field exception is thrown, naming the expected fields from the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeleteOperation$$serializer.descriptor);
            throw null;
        }
        this.occurenceId = occurenceId;
        // The encoded form carries no operation id, so it is set to -1, as in the one-argument
        // constructor.
        this.operationId = -1L;
    }

    @Override
    public final long getOperationId() {
        return this.operationId;
    }

    public DeleteOperation(final UUID occurenceId, final long operationId) {
        Okio.checkNotNullParameter("occurenceId", occurenceId);
        this.occurenceId = occurenceId;
        this.operationId = operationId;
    }

    public DeleteOperation(final UUID occurenceId) {
        this(occurenceId, -1L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteOperation)) {
            return false;
        }
        DeleteOperation other = (DeleteOperation) o;
        if (!Okio.areEqual(this.occurenceId, other.occurenceId)) {
            return false;
        }
        // Example: the same UUID with operationId 7 and with -1 is unequal, so a decoded copy does
        // not equal the queued one it came from.
        return operationId == other.operationId;
    }

    @Override
    public final int hashCode() {
        int result = occurenceId.hashCode();
        // Mixes both fields that equals compares, so equal objects always get the same hash.
        return result * 31 + Long.hashCode(operationId);
    }

    @Override
    public final String toString() {
        return "DeleteOperation(occurenceId=" + this.occurenceId + ", operationId=" + this.operationId + ")";
    }

}
