/*
 * Converts OldObservation to and from a structure with one optional, nullable element, "media",
 * whose value is itself an OldMedia object handled by OldMedia$$serializer. deserialize walks
 * element indices until the end marker, tracks in a bitmask which ones appeared, and passes that
 * mask to the OldObservation constructor. serialize writes media only when it is non-null or
 * defaults are requested. The static block sets up the shared INSTANCE and descriptor used by
 * every method.
 */
package berlin.mfn.naturblick.utils;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


public final class OldObservation$$serializer implements GeneratedSerializer {
    public static final OldObservation$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Using OldMedia's serializer here makes media a nested structure, with null allowed.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OldMedia$$serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = OldObservation$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        int seenFields = 0;
        OldMedia media = null;
        boolean reading = true;

        // Elements are handled in whatever order the input lists them; an index of -1 ends the
        // loop.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // On a repeated "media" key, the later decoded object replaces the earlier
                    // one.
                    media = (OldMedia) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, OldMedia$$serializer.INSTANCE, media);
                    // Bit 0 tells the constructor that media was present; without it, media stays
                    // null.
                    seenFields |= 1;
                    break;
                default:
                    // Indices other than 0 and -1 make the whole decode fail.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new OldObservation(seenFields, media);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OldObservation observation = (OldObservation) value;
        PluginGeneratedSerialDescriptor serialDescriptor = OldObservation$$serializer.descriptor;
        // The encoder has to be a StreamingJsonEncoder for these casts to succeed.
        StreamingJsonEncoder jsonEncoder = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(serialDescriptor);
        // A null media is omitted unless defaults are requested; reading the output back gives
        // null, the same value.
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || observation.media != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 0, OldMedia$$serializer.INSTANCE, observation.media);
        }
        jsonEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        OldObservation$$serializer serializer = new OldObservation$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.utils.OldObservation", serializer, 1);
        // Marking media optional lets input without the key decode to an observation with null
        // media.
        serialDescriptor.addElement("media", true);
        descriptor = serialDescriptor;
    }
}
