/*
 * Lets kotlinx.serialization store a kotlinx-datetime UtcOffset as a single ISO-8601 offset
 * string.
 */
package datetime.serializers

import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object UtcOffsetSerializer : KSerializer<UtcOffset> {
    /**
     * Declared as a STRING primitive under the type's full name, so formats write plain text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    /**
     * toString gives the ISO offset text that UtcOffset.parse reads back, so values round-trip.
     */
    override fun serialize(encoder: Encoder, value: UtcOffset) {
        encoder.encodeString(value.toString())
    }

    /**
     * Text that parse cannot read as an offset makes it throw.
     */
    override fun deserialize(decoder: Decoder): UtcOffset {
        return UtcOffset.parse(decoder.decodeString())
    }
}
