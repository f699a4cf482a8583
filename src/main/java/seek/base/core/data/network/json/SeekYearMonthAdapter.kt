/*
 * Reads a SeekYearMonth either from a {year, month} object or from any value the SeekDateTime
 * adapter accepts. Writes it as a formatted date string.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import seek.base.common.time.SeekDateTime
import seek.base.common.time.SeekDateTimeFormat
import seek.base.common.time.SeekYearMonth
import java.text.ParseException
import java.util.Locale

class SeekYearMonthAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        dateTimeDelegate: JsonAdapter<SeekDateTime>
    ): SeekYearMonth? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        try {
            return when (val json = reader.readJsonValue()) {
                is Map<*, *> -> {
                    // In the object form, year and month must both be numbers. Any fractional part
                    // is truncated by toInt.
                    val year = (json["year"] as Number).toInt()
                    val month = (json["month"] as Number).toInt()
                    SeekYearMonth(year, month)
                }
                else -> {
                    // Non-object values, such as date strings, go to the SeekDateTime delegate,
                    // and only the year and month of its result are kept.
                    dateTimeDelegate.fromJsonValue(json)?.let {
                        SeekYearMonth(it.year, it.monthOfYear)
                    }
                }
            }
        } catch (e: ParseException) {
            // Only ParseException is turned into JsonDataException here.
            throw JsonDataException(e)
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: SeekYearMonth?
    ) {
        // The day is always written as 01. The US locale keeps the output pattern stable. The
        // output is a string, so it is read back through the delegate branch, not the object
        // branch.
        writer.value(value?.format(SeekDateTimeFormat("yyyy-MM-01", locale = Locale.US)))
    }
}
