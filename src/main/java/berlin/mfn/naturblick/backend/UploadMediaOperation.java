/*
 * A media upload operation that extends ObservationOperation. It carries the media UUID, a file
 * name, a MIME type, an uploaded flag and the operation id it reports through getOperationId. Only
 * mediaId survives serialization: a decoded instance receives fixed defaults for the other four
 * fields. An encode-then-decode cycle therefore does not preserve them.
 */
package berlin.mfn.naturblick.backend;

import java.util.UUID;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UploadMediaOperation extends ObservationOperation {

    public static final UploadMediaOperation$Companion Companion = new UploadMediaOperation$Companion();
    public final UUID mediaId;
    public final String filename;
    public final String mime;
    public final boolean uploaded;
    public final long operationId;

    // Used by the generated serializer; only mediaId is serialized, the rest gets defaults.
    public UploadMediaOperation(int seenFields, UUID mediaId) {
        super();
        // seenFields 0 means mediaId was absent. Since 0 & 1 = 0, the missing-field exception is
        // raised before any field is set.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, UploadMediaOperation$$serializer.descriptor);
            throw null;
        }
        this.mediaId = mediaId;
        // Decoded instances get an empty filename, a JPEG MIME type, uploaded false and
        // operationId -1. equals compares all five fields, so a decoded copy equals the instance
        // it was encoded from only if that instance held these same values.
        this.filename = "";
        this.mime = "image/jpeg";
        this.uploaded = false;
        this.operationId = -1L;
    }

    public UploadMediaOperation(UUID mediaId, String filename, String mime, boolean uploaded, long operationId) {
        super();
        Okio.checkNotNullParameter("mediaId", mediaId);
        Okio.checkNotNullParameter("filename", filename);
        Okio.checkNotNullParameter("mime", mime);
        this.mediaId = mediaId;
        this.filename = filename;
        this.mime = mime;
        this.uploaded = uploaded;
        this.operationId = operationId;
    }

    @Override
    public final int hashCode() {
        // Folds all five fields with a multiplier of 31 in declaration order. uploaded and
        // operationId go through the static hash helpers of their wrapper types.
        return (((((((this.mediaId.hashCode() * 31) + this.filename.hashCode()) * 31) + this.mime.hashCode()) * 31) + Boolean.hashCode(this.uploaded)) * 31) + Long.hashCode(this.operationId);
    }

    @Override
    public final String toString() {
        return "UploadMediaOperation(mediaId=" + this.mediaId + ", filename=" + this.filename + ", mime=" + this.mime + ", uploaded=" + this.uploaded + ", operationId=" + this.operationId + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadMediaOperation)) {
            return false;
        }
        UploadMediaOperation uploadMediaOperation = (UploadMediaOperation) obj;
        return Okio.areEqual(this.mediaId, uploadMediaOperation.mediaId) && Okio.areEqual(this.filename, uploadMediaOperation.filename) && Okio.areEqual(this.mime, uploadMediaOperation.mime) && this.uploaded == uploadMediaOperation.uploaded && this.operationId == uploadMediaOperation.operationId;
    }

    @Override
    public final long getOperationId() {
        return operationId;
    }

}
