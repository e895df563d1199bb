/*
 * Pairs a queue entry with the per-kind operation rows that belong to it, using one field per
 * kind: create, patch, delete, media upload and thumbnail upload. Any kind field may be null.
 * Equality compares the entry and every kind field, and hashing combines them in the same order.
 */
package berlin.mfn.naturblick.backend;

import berlin.mfn.naturblick.utils.Okio;

public final class ObservationOperationEntryWithOperation {

    public final
    ObservationOperationEntry operation;
    public final CreateOperation create;
    public final PatchOperation patch;
    public final DeleteOperation delete;
    public final UploadMediaOperation upload;
    public final UploadThumbnailMediaOperation uploadThumbnail;

    @Override
    public final int hashCode() {
        // operation is dereferenced without a null check, so hashCode requires it to be set, while
        // each kind field counts as 0 when null.
        int result = this.operation.hashCode();
        int scaled = result * 31;

        result = scaled + (create == null ? 0 : create.hashCode());
        scaled = result * 31;

        result = scaled + (patch == null ? 0 : patch.hashCode());
        scaled = result * 31;

        result = scaled + (delete == null ? 0 : delete.hashCode());
        scaled = result * 31;

        result = scaled + (upload == null ? 0 : upload.hashCode());
        scaled = result * 31;

        // Example: entry id 5 with only delete set to hash d gives ((5·31+0)·31+0)·31+d, followed
        // by two more ·31+0 steps. That equals 5·31^5 + d·31^2, or 143145755 + 961·d, wrapping on
        // int overflow.
        result = scaled + (uploadThumbnail == null ? 0 : uploadThumbnail.hashCode());
        return result;
    }

    public ObservationOperationEntryWithOperation(ObservationOperationEntry operation, CreateOperation create, PatchOperation patch, DeleteOperation delete, UploadMediaOperation upload, UploadThumbnailMediaOperation uploadThumbnail) {
        this.operation = operation;
        this.create = create;
        this.patch = patch;
        this.delete = delete;
        this.upload = upload;
        this.uploadThumbnail = uploadThumbnail;
    }

    @Override
    public final String toString() {
        return "ObservationOperationEntryWithOperation(operation=" + this.operation + ", create=" + this.create + ", patch=" + this.patch + ", delete=" + this.delete + ", upload=" + this.upload + ", uploadThumbnail=" + this.uploadThumbnail + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ObservationOperationEntryWithOperation) {
                ObservationOperationEntryWithOperation other = (ObservationOperationEntryWithOperation) o;
                if (Okio.areEqual(this.operation, other.operation) && Okio.areEqual(this.create, other.create) && Okio.areEqual(this.patch, other.patch) && Okio.areEqual(this.delete, other.delete) && Okio.areEqual(this.upload, other.upload) && Okio.areEqual(this.uploadThumbnail, other.uploadThumbnail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
