/*
 * Converts ConnectDevice to and from a structure with a single string element, deviceIdentifier.
 * deserialize reads element indices until the decoder reports it is done. It records in a bit mask
 * whether index 0 appeared, then passes that mask to ConnectDevice's two-argument constructor,
 * which rejects a missing field. serialize writes the one string element between beginStructure
 * and endStructure. The static descriptor is built once and shared by both directions and by
 * ConnectDevice's missing-field check.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;


public final class ConnectDevice$$serializer implements GeneratedSerializer {

    /**
     * Declared above the static block because static initializers run in textual order, so the
     * descriptor is given this instance and not null.
     */
    public static final ConnectDevice$$serializer INSTANCE = new ConnectDevice$$serializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // The element count of 1 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.backend.ConnectDevice", INSTANCE, 1);
        // The false flag marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("deviceIdentifier", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow element indices, so index 0 is the string deviceIdentifier.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String deviceIdentifier = null;
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            // Index 0 is deviceIdentifier and DECODE_DONE ends the loop; any other index throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // A repeated key overwrites the earlier value while the mask stays 1.
                deviceIdentifier = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenFields = 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For input {} seenFields stays 0 and the constructor throws. After one
        // deviceIdentifier key it is 1.
        return new ConnectDevice(seenFields, deviceIdentifier);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectDevice connectDevice = (ConnectDevice) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", connectDevice);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Both casts require the encoder to be a StreamingJsonEncoder; any other encoder fails
        // here with ClassCastException.
        StreamingJsonEncoder beginStructure = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(pluginGeneratedSerialDescriptor);
        // Writes the value at index 0, the same slot that deserialize reads.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, connectDevice.deviceIdentifier);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
