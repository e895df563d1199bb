/*
 * Converts DeleteCount to and from a structure with one required int element,
 * "numDetachedObservations", using kotlinx.serialization. The static block builds the single
 * INSTANCE and the shared descriptor that every method here and DeleteCount's constructor use.
 * deserialize reads elements by index and records the ones it saw in a bitmask. It then hands that
 * mask to DeleteCount's constructor, which rejects input lacking the field. serialize writes the
 * int at index 0.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;


public final class DeleteCount$$serializer implements GeneratedSerializer {
    public static final DeleteCount$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeleteCount$$serializer deleteCount$$serializer = new DeleteCount$$serializer();
        INSTANCE = deleteCount$$serializer;
        // The descriptor takes the serializer itself and an element count of 1, so element index 0
        // is the only valid index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.backend.DeleteCount", deleteCount$$serializer, 1);
        // false marks the element as not optional, so decoded input must contain it.
        pluginGeneratedSerialDescriptor.addElement("numDetachedObservations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Bit 0 is set once index 0 is decoded: {"numDetachedObservations":3} gives seenFields 1
        // and value 3, while {} leaves 0 and the constructor throws.
        int seenFields = 0;
        boolean reading = true;
        int numDetachedObservations = 0;
        while (reading) {
            // If the key appears twice, the later value overwrites the earlier one and seenFields
            // stays 1.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                numDetachedObservations = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                seenFields = 1;
            } else {
                // Any index other than 0 or DECODE_DONE fails here, since the descriptor declares
                // only one element.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new DeleteCount(seenFields, numDetachedObservations);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DeleteCount deleteCount = (DeleteCount) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", deleteCount);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The cast accepts only a StreamingJsonEncoder; any other Encoder causes a
        // ClassCastException before anything is written.
        StreamingJsonEncoder beginStructure = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, deleteCount.numDetachedObservations);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // DeleteCount has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array positions match element indices, so IntSerializer handles index 0.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
