/*
 * Lets kotlinx.serialization store a kotlinx-datetime TimeZone as its zone identifier string.
 */
package datetime.serializers

import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object TimeZoneSerializer: KSerializer<TimeZone> {
    /**
     * Declared as a STRING primitive named after the type, so the zone is written as plain text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING)

    /**
     * Only the id is written, and TimeZone.of rebuilds the zone from that same id.
     */
    override fun serialize(encoder: Encoder, value: TimeZone) {
        encoder.encodeString(value.id)
    }

    /**
     * An id that TimeZone.of does not recognise makes it throw, so decoding fails.
     */
    override fun deserialize(decoder: Decoder): TimeZone {
        return TimeZone.of(decoder.decodeString())
    }
}
