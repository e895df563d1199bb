/*
 * Converts UploadMediaOperation to and from a structure holding only mediaId, encoded at index 0
 * through UUIDSerializer. The operation's other fields are neither written nor read. On decode,
 * the constructor checks that mediaId was present and fills the rest with fixed defaults.
 * deserialize collects the element into a local and tracks a seen-mask, and serialize writes that
 * single element through the streaming JSON encoder.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.UnknownFieldException;
import berlin.mfn.naturblick.utils.UUIDSerializer;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;


public final class UploadMediaOperation$$serializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor is built with a non-null owner.
     */
    public static final UploadMediaOperation$$serializer INSTANCE = new UploadMediaOperation$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The UUID is handled by UUIDSerializer, so its encoded form is whatever that serializer
        // defines.
        return new KSerializer[]{UUIDSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.backend.UploadMediaOperation", INSTANCE, 1);
        // Only this element is declared, so filename, mime, uploaded and operationId never appear
        // in the encoded form.
        serialDesc.addElement("mediaId", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        UUID mediaId = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            // Returns 0 for mediaId, or DECODE_DONE at the end of the structure.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // mediaId is read with the non-nullable element call, unlike SyncInfo's syncId.
                mediaId = (UUID) compositeDecoder.decodeSerializableElement(desc, 0, UUIDSerializer.INSTANCE, mediaId);
                seenFields |= 1;
            } else {
                // Any index other than 0 throws rather than being ignored.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        return new UploadMediaOperation(seenFields, mediaId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UploadMediaOperation uploadMediaOperation = (UploadMediaOperation) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", uploadMediaOperation);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Casting to the streaming JSON encoder means any other Encoder type fails with
        // ClassCastException.
        StreamingJsonEncoder output = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, UUIDSerializer.INSTANCE, uploadMediaOperation.mediaId);
        output.endStructure(serialDesc);
    }
}
