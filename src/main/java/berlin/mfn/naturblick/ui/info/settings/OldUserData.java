/*
 * Immutable pair of a nullable name and a nullable policy flag, created by its serializer after
 * decoding. Equality, hashing and the text form use both fields, so two records are equal only
 * when both values match, with null equal to null.
 */
package berlin.mfn.naturblick.ui.info.settings;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class OldUserData {
    public static final OldUserData$Companion Companion = new OldUserData$Companion();
    public final String name;
    public final Boolean policy;

    public OldUserData(int presentFields, String name, Boolean policy) {
        // Both fields must have been present in the decoded input
        if (3 != (presentFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 3, OldUserData$$serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OldUserData)) {
            return false;
        }
        OldUserData oldUserData = (OldUserData) other;
        String name = oldUserData.name;
        String ownName = this.name;
        if (!Okio.areEqual(ownName, name)) {
            return false;
        }
        return Okio.areEqual(this.policy, oldUserData.policy);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Combines the fields as 31 * hash(name) + hash(policy), with null counting as 0, so two
        // nulls give 0.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Boolean policy = this.policy;
        return hashCode + (policy != null ? policy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OldUserData(name=" + this.name + ", policy=" + this.policy + ")";
    }
}
