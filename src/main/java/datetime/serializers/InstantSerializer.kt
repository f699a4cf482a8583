/*
 * Lets kotlinx.serialization store a kotlinx-datetime Instant as a single ISO-8601 string.
 */
package datetime.serializers

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object InstantSerializer: KSerializer<Instant> {
    /**
     * The serial name is the type's full name and the kind is STRING, so formats treat the value
     * as a plain text primitive.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.Instant", PrimitiveKind.STRING)

    /**
     * toString gives the ISO-8601 form that Instant.parse reads back, so values round-trip.
     */
    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }

    /**
     * Malformed text makes parse throw, so decoding fails instead of yielding a default.
     */
    override fun deserialize(decoder: Decoder): Instant {
        return Instant.parse(decoder.decodeString())
    }
}
