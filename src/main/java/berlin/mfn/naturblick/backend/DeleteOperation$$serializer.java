/*
 * Converts a DeleteOperation to and from a kotlinx structure with a single required element,
 * occurenceId, whose UUID is handled by UUIDSerializer. The shared descriptor is built once in the
 * static block and passed to every begin, decode, encode and end call, so index 0 always means
 * occurenceId. Decoding records which elements arrived in a bit mask and hands it to
 * DeleteOperation's two-argument constructor, which rejects input that lacks the id. Encoding
 * writes only the id, so operationId is lost in a round trip and comes back as -1.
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


public final class DeleteOperation$$serializer implements GeneratedSerializer {
    public static final DeleteOperation$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer is made first because the descriptor's constructor takes it; the last
        // argument, 1, is the number of elements.
        DeleteOperation$$serializer serializer = new DeleteOperation$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.backend.DeleteOperation", serializer, 1);
        // false marks the element as not optional, so input without the id is an error rather than
        // a default.
        serialDescriptor.addElement("occurenceId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        UUID occurenceId = null;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        int seen = 0;

        // Example: an object holding occurenceId yields index 0 and then DECODE_DONE, leaving seen
        // at 1; an empty object ends at once with seen at 0, and the constructor then throws the
        // missing-field error.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The earlier value is passed in, but a UUID is a single value, so if the key
                // repeats the last occurrence is kept.
                occurenceId = (UUID) composite.decodeSerializableElement(serialDescriptor, 0, UUIDSerializer.INSTANCE, occurenceId);
                seen = 1;
            }
        }

        composite.endStructure(serialDescriptor);
        return new DeleteOperation(seen, occurenceId);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DeleteOperation value = (DeleteOperation) o;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", value);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The cast requires a StreamingJsonEncoder; any other Encoder fails here with a
        // ClassCastException.
        StreamingJsonEncoder composite = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(serialDescriptor);
        // operationId is not written, so the encoded form holds the id alone.
        composite.encodeSerializableElement(serialDescriptor, 0, UUIDSerializer.INSTANCE, value.occurenceId);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array matches the descriptor's element indices.
        return new KSerializer[]{UUIDSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
