/*
 * Holds a device identifier and an optional sync id, with equality and hashing over both fields.
 * The three-argument constructor is the decoding entry point and requires both fields to have been
 * seen. The two-argument constructor builds instances directly without checks.
 */
package berlin.mfn.naturblick.backend;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SyncInfo {

    public static final SyncInfo$Companion Companion = new SyncInfo$Companion();
    public final String deviceIdentifier;
    public final Long syncId;

    // Used by the generated serializer; seenFields is a bit set of the decoded fields.
    public SyncInfo(int seenFields, String deviceIdentifier, Long syncId) {
        // Mask 3 covers bits 0 and 1. For example, seenFields 2 (only syncId decoded) gives 2 & 3
        // = 2, so the missing-field exception is raised before any field is assigned.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SyncInfo$$serializer.descriptor);
            throw null;
        }
        this.deviceIdentifier = deviceIdentifier;
        this.syncId = syncId;
    }

    public SyncInfo(String deviceIdentifier, Long syncId) {
        this.deviceIdentifier = deviceIdentifier;
        this.syncId = syncId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncInfo)) {
            return false;
        }
        SyncInfo syncInfo = (SyncInfo) obj;
        return Okio.areEqual(this.deviceIdentifier, syncInfo.deviceIdentifier) && Okio.areEqual(this.syncId, syncInfo.syncId);
    }

    @Override
    public final int hashCode() {
        // deviceIdentifier is dereferenced, so it must be non-null here. A null syncId contributes
        // 0, leaving just deviceIdentifier.hashCode() * 31.
        return (this.deviceIdentifier.hashCode() * 31) + (this.syncId == null ? 0 : this.syncId.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncInfo(deviceIdentifier=" + this.deviceIdentifier + ", syncId=" + this.syncId + ')';
    }
}
