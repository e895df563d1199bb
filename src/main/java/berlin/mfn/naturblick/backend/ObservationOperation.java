/*
 * Base type of queued observation changes; each concrete subtype reports its operation id.
 */
package berlin.mfn.naturblick.backend;

public abstract class ObservationOperation {
    public static final ObservationOperation$Companion Companion = new ObservationOperation$Companion();

    public abstract long getOperationId();
}
