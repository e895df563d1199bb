/*
 * The serializer and Java callers, which reach format and parse through @JvmStatic, share one
 * formatter, ISO_ZONED_DATE_TIME. What format writes, parse reads back with both its offset and
 * its zone id.
 */
package berlin.mfn.naturblick.utils

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A time with its time zone, on the wire and in the database, as "2024-05-01T10:15+02:00[Europe/Berlin]".
 */
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("java.time.ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) = encoder.encodeString(format(value))

    override fun deserialize(decoder: Decoder): ZonedDateTime = parse(decoder.decodeString())

    @JvmStatic
    fun format(value: ZonedDateTime): String = DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value)

    /**
     * Text without an offset does not match this formatter, and parse then throws
     * DateTimeParseException.
     */
    @JvmStatic
    fun parse(value: String): ZonedDateTime = ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
