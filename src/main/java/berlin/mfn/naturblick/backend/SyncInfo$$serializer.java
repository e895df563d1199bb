/*
 * Converts SyncInfo to and from a two-field structure: deviceIdentifier is a string at index 0 and
 * syncId is a nullable long at index 1. Both are described by the shared descriptor built once in
 * the static block. deserialize reads elements in whatever order the decoder reports them, records
 * each seen index as a bit, and hands that mask to the SyncInfo constructor, which rejects input
 * lacking either field. serialize writes both fields in index order through the streaming JSON
 * encoder.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


public final class SyncInfo$$serializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so INSTANCE is already non-null when the descriptor
     * is built with it.
     */
    public static final SyncInfo$$serializer INSTANCE = new SyncInfo$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: index 0 uses the string serializer, and index 1 uses
        // the long serializer wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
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
        // The element count 2 must match the number of addElement calls below. The false flag
        // marks each element as not optional, so both are required.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.backend.SyncInfo", INSTANCE, 2);
        serialDesc.addElement("deviceIdentifier", false);
        serialDesc.addElement("syncId", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        String deviceIdentifier = null;
        boolean decoding = true;
        Long syncId = null;
        int seenFields = 0;
        while (decoding) {
            // Returns the next field's descriptor index, or DECODE_DONE once the structure has no
            // more fields.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                deviceIdentifier = compositeDecoder.decodeStringElement(desc, 0);
                // Bit 0 marks deviceIdentifier as seen. A structure holding only syncId ends with
                // mask 2, which the constructor rejects.
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                // An explicit null decodes to null but still sets bit 1, so a present null counts
                // as supplied.
                syncId = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, syncId);
                seenFields |= 2;
            } else {
                // Any index other than 0 or 1 throws instead of being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        return new SyncInfo(seenFields, deviceIdentifier, syncId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SyncInfo syncInfo = (SyncInfo) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", syncInfo);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Both casts target the streaming JSON encoder, so any other Encoder type fails with
        // ClassCastException.
        StreamingJsonEncoder output = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, syncInfo.deviceIdentifier);
        // A null syncId is written as an explicit null element, not omitted.
        output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, syncInfo.syncId);
        output.endStructure(serialDesc);
    }
}
