package berlin.mfn.naturblick.utils

import berlin.mfn.naturblick.backend.ObservationOperation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

/**
 * An operation goes over the wire as the fields of its own serializer plus "type", the simple name
 * of its class (CreateOperation, PatchOperation, DeleteOperation, UploadMediaOperation,
 * UploadThumbnailMediaOperation): the backend applies it by that name. The fields are encoded as
 * a string first, since the generated serializers of the Java operations write to a streaming
 * encoder only.
 */
object ObservationOperationSerializer : KSerializer<ObservationOperation> {
    override val descriptor = buildClassSerialDescriptor("berlin.mfn.naturblick.backend.ObservationOperation")

    @Suppress("UNCHECKED_CAST")
    private fun serializerOf(type: Class<*>) = serializer(type) as KSerializer<ObservationOperation>

    override fun serialize(encoder: Encoder, value: ObservationOperation) {
        val json = (encoder as JsonEncoder).json
        val fields = json.parseToJsonElement(json.encodeToString(serializerOf(value.javaClass), value)).jsonObject
        encoder.encodeJsonElement(JsonObject(fields + ("type" to JsonPrimitive(value.javaClass.simpleName))))
    }

    override fun deserialize(decoder: Decoder): ObservationOperation {
        val fields = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val type = Class.forName(ObservationOperation::class.java.packageName + "." + fields.getValue("type").jsonPrimitive.content)
        return decoder.json.decodeFromJsonElement(serializerOf(type), JsonObject(fields - "type"))
    }
}
