/*
 * Lets kotlinx.serialization store a kotlinx-datetime LocalDate as a single ISO-8601 date string.
 */
package datetime.serializers

import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Declared as a STRING primitive under the type's full name, so formats write plain text
     * rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING)

    /**
     * The ISO text from toString is exactly what LocalDate.parse accepts, so values round-trip.
     */
    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.toString())
    }

    /**
     * Text that is not a valid ISO date makes parse throw.
     */
    override fun deserialize(decoder: Decoder): LocalDate {
        return LocalDate.parse(decoder.decodeString())
    }
}
