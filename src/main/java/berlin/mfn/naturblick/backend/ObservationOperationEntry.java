/*
 * Holds the id of one row of the operation queue; two entries are equal when their ids match, and
 * the id itself is the hash code, so entry 42 hashes to 42.
 */
package berlin.mfn.naturblick.backend;

public final class ObservationOperationEntry {
    public final int id;

    @Override
    public final String toString() {
        return "ObservationOperationEntry(id=" + this.id + ")";
    }

    public ObservationOperationEntry(int id) {
        super();
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ObservationOperationEntry) {
                ObservationOperationEntry other = (ObservationOperationEntry) o;
                if (this.id == other.id) {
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
        return this.id;
    }
}
