package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import seek.base.common.time.SeekDateTime
import seek.base.common.time.SeekDateTimeFormat
import seek.base.common.time.SeekTimeZone
import java.text.ParseException

class UtcOrMelbourneTimeZoneSeekDateAdapter {
    /**
     * Parses a string to a SeekDateTime, or returns null for a JSON null.
     * Formats supported: yyyy-MM-dd, yyyy-MM-dd'T'HH:mm:ss, yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSZ
     * Strings ending in 'Z' are read as UTC, others as Melbourne time; fractional seconds are dropped
     */
    @FromJson
    fun fromJson(reader: JsonReader): SeekDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        try {
            return reader.readJsonValue()
                .let { json ->
                    json as String
                    val dateTimeText = json.split(".", "Z")[0]
                    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
                    // Strings shorter than a full date-time are parsed as dates only
                    if (dateTimeText.length < 19) return SeekDateTime.parseDate(json)
                    // Dates with 'Z' contain zulu time, without contain Melbourne time
                    val timeZone = if (json.endsWith("Z")) SeekTimeZone.UTC else SeekTimeZone("Australia/Melbourne")

                    SeekDateTime.parse(dateTimeText, SeekDateTimeFormat(dateFormat, timeZone))
                }
        } catch (e: ParseException) {
            throw JsonDataException(e)
        }
    }

    /**
     * Encode SeekDateTime to a string in UTC no millis format
     */
    @ToJson
    fun toJson(writer: JsonWriter, value: SeekDateTime?) {
        writer.value(value?.formatUtcNoMillis())
    }
}
