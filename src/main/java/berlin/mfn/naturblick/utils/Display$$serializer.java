/*
 * Reads and writes Display as a structure of two required int elements, width at index 0 and
 * height at index 1. deserialize takes elements in any order and records each one found in a bit
 * mask. It then passes the mask to Display's three-argument constructor, which throws when either
 * bit is missing. serialize writes both elements in index order through the JSON streaming
 * encoder.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;


public final class Display$$serializer implements GeneratedSerializer {
    public static final Display$$serializer INSTANCE = new Display$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indices, width then height.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    static {
        // The names are the keys used in the encoded form; false marks each element as not
        // optional, so both must be present.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.utils.Display", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The result of decodeSequentially is not used, so the loop below always asks for element
        // indices one at a time.
        beginStructure.decodeSequentially();
        boolean z = true;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (z) {
            // -1 marks the end of the structure; any index other than 0 or 1 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i5 = beginStructure.decodeIntElement(descriptor2, 0);
                // Bit 1 records width and bit 2 height; input that has only width leaves the mask
                // at 1, and Display then reports height missing.
                i4 |= 1;
            } else if (decodeElementIndex == 1) {
                i6 = beginStructure.decodeIntElement(descriptor2, 1);
                i4 |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder finishes the object before the value is
        // built.
        beginStructure.endStructure(descriptor2);
        return new Display(i4, i5, i6);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Display display = (Display) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", display);
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // As in CoordinatesSerializer, the encoder must be a StreamingJsonEncoder or the cast
        // fails.
        StreamingJsonEncoder beginStructure = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(descriptor2);
        beginStructure.encodeIntElement(descriptor2, 0, display.width);
        beginStructure.encodeIntElement(descriptor2, 1, display.height);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Display has no type parameters, so this list is empty.
        return new KSerializer[0];
    }
}
