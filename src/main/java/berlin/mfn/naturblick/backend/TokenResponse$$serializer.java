/*
 * Converts TokenResponse to and from a one-field structure whose only element, access_token at
 * index 0, is a string. deserialize loops over the indices the decoder reports, sets a bit when
 * the token is read, and passes that mask to the TokenResponse constructor, which fails if the
 * token never appeared. serialize writes the token back under the same key.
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


public final class TokenResponse$$serializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor can be built with a non-null owner.
     */
    public static final TokenResponse$$serializer INSTANCE = new TokenResponse$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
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
        // Declares exactly one element, matching the single addElement call below.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("berlin.mfn.naturblick.backend.TokeResponse", INSTANCE, 1);
        // The encoded key is access_token, not the Java field name accessToken. The false flag
        // makes the element required.
        serialDesc.addElement("access_token", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        String accessToken = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            // Yields 0 for access_token, or DECODE_DONE at the end of the structure.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                accessToken = compositeDecoder.decodeStringElement(desc, 0);
                // If access_token is reported twice, the later value replaces the earlier one and
                // the bit is simply set again.
                seenFields |= 1;
            } else {
                // Any index other than 0 throws UnknownFieldException carrying that index.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        return new TokenResponse(seenFields, accessToken);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenResponse tokenResponse = (TokenResponse) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", tokenResponse);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Casting to the streaming JSON encoder means any other Encoder type fails with
        // ClassCastException.
        StreamingJsonEncoder output = (StreamingJsonEncoder) ((StreamingJsonEncoder) encoder).beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, tokenResponse.accessToken);
        output.endStructure(serialDesc);
    }
}
