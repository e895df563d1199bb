/*
 * Reads and writes OldUserData for kotlinx.serialization as a structure of two required, nullable
 * elements: name (string) and policy (boolean). deserialize accepts the elements in whatever order
 * the decoder reports them and records each one seen in a bit mask. It passes that mask to the
 * OldUserData constructor, which rejects input that lacks either element. serialize writes both
 * elements in index order. The static initializer builds the shared INSTANCE and descriptor once.
 */
package berlin.mfn.naturblick.ui.info.settings;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


public final class OldUserData$$serializer implements GeneratedSerializer {
    public static final OldUserData$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OldUserData$$serializer instance = new OldUserData$$serializer();
        INSTANCE = instance;
        // The element count of 2 and the order of the addElement calls fix indexes 0 and 1 used
        // below; false marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.ui.info.settings.OldUserData", instance, 2);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("policy", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)});
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The result is ignored, so decoding always runs through the index loop below.
        input.decodeSequentially();
        int decoding = 1;
        int bitMask = 0;
        String name = null;
        Boolean policy = null;

        while (true) {
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = 0;
                    break;
                case 0:
                    name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    // Bit 1 marks name as seen and bit 2 marks policy; input with only a name
                    // gives mask 1, which fails the constructor's check against 3.
                    bitMask |= 1;
                    break;
                case 1:
                    policy = (Boolean) input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, policy);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
            if (decoding == 0) {
                input.endStructure(desc);
                return new OldUserData(bitMask, name, policy);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", value);
        SerialDescriptor desc = descriptor;
        // The casts mean only a StreamingJsonEncoder is accepted; any other Encoder throws
        // ClassCastException.
        StreamingJsonEncoder output = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ((OldUserData) value).name);
        output.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, ((OldUserData) value).policy);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
