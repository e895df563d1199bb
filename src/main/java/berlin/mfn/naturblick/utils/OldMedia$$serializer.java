/*
 * Converts OldMedia to and from a kotlinx.serialization structure with one optional, nullable
 * string element named "src". deserialize reads element indices until the decoder reports the end,
 * records in a bitmask which elements appeared, and hands that mask to the OldMedia constructor.
 * serialize writes src only when it is non-null or the encoder asks for defaults. The static block
 * builds the shared INSTANCE and descriptor that every method reads.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


public final class OldMedia$$serializer implements GeneratedSerializer {
    public static final OldMedia$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer, for index 0, accepts null strings, matching the nullable
        // src element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = OldMedia$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        String src = null;
        boolean reading = true;
        int seenFields = 0;

        // Loops until decodeElementIndex returns -1, which means no more elements; each index is
        // handled as it arrives, so input order does not matter.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current src is passed in as the previous value, and the result replaces
                    // it, so on a repeated "src" key the later value is kept.
                    src = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, src);
                    // Sets bit 0 so the constructor keeps src; if the key never appears, the mask
                    // stays 0 and src ends up null.
                    seenFields |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 aborts the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new OldMedia(seenFields, src);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OldMedia media = (OldMedia) value;
        PluginGeneratedSerialDescriptor serialDescriptor = OldMedia$$serializer.descriptor;
        // Both casts require the encoder to be a StreamingJsonEncoder.
        StreamingJsonEncoder jsonEncoder = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(serialDescriptor);
        // A null src is left out of the output unless the encoder is set to write defaults;
        // decoding the absent key gives null again, so the value survives a round trip.
        if (jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || media.src != null) {
            jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, media.src);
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
        OldMedia$$serializer serializer = new OldMedia$$serializer();
        INSTANCE = serializer;
        // Registers the serial name and declares exactly one element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.utils.OldMedia", serializer, 1);
        // Passing true marks src as optional, so input without the key is accepted.
        serialDescriptor.addElement("src", true);
        descriptor = serialDescriptor;
    }
}
