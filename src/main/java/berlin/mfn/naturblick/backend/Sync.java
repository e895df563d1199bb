/*
 * An immutable value holding one sync id, with equality, hash code and text form based only on
 * that id.
 */
package berlin.mfn.naturblick.backend;

public final class Sync {
    public final long syncId;
    
    public Sync(long syncId) {
        super();
        this.syncId = syncId;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sync)) {
            return false;
        }
        Sync sync = (Sync) other;
        return syncId == sync.syncId;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Folds the high 32 bits into the low ones; for example, (1L << 32) | 1 gives 0x100000000,
        // which becomes 0 when cast to int.
        return (int) (syncId ^ (syncId >>> 32));
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "Sync(syncId=" + syncId + ")";
    }
}
