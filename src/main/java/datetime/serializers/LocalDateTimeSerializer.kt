/*
 * Lets kotlinx.serialization store a kotlinx-datetime LocalDateTime as one ISO-8601 string,
 * without any zone or offset.
 */
package datetime.serializers

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * Declared as a STRING primitive named after the type, so it is encoded as plain text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING)

    /**
     * toString yields the ISO date-and-time text that LocalDateTime.parse accepts, so values
     * round-trip.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }

    /**
     * Malformed or zone-qualified text that parse cannot read makes it throw.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime {
        return LocalDateTime.parse(decoder.decodeString())
    }
}
