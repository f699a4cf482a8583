/*
 * Converts DataResult values to and from a JSON object whose "type" string picks the subclass,
 * alongside "data" and/or "errorReasons" fields. Reading first gathers every field in whatever
 * order it arrives, and only chooses the result once the object is closed. Writing puts the type
 * first, then the payload. The payload goes through the Moshi adapter for dataType, and the error
 * list goes through errorReasonListAdapter.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import network.json.errorReasonListAdapter
import seek.base.common.model.ErrorReason
import seek.base.core.data.DataResult
import java.lang.reflect.Type

class DataResultJsonAdapter<T>(
    private val moshi: Moshi,
    private val dataType: Type
) : JsonAdapter<DataResult<T>>() {

    /**
     * Unknown keys are skipped. The result is null when "type" is missing or unrecognised, when
     * Success or PartialSuccess has no data, or when Error has no errorReasons. For example,
     * {"type":"Error"} yields null.
     */
    override fun fromJson(reader: JsonReader): DataResult<T>? {
        var type: String? = null
        var _data: T? = null
        var errorReasons: List<ErrorReason>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "data" -> _data = moshi.adapter<T>(dataType).fromJson(reader)
                "errorReasons" -> errorReasons = errorReasonListAdapter(moshi).fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // The choice is made only after the whole object is read, so "type" may come after "data"
        // in the input. A PartialSuccess with no errorReasons gets an empty list.
        return when (type) {
            "Success" -> _data?.let { DataResult.Success(it) }
            "PartialSuccess" -> _data?.let { DataResult.PartialSuccess(it, errorReasons ?: emptyList()) }
            "Error" -> errorReasons?.let { DataResult.Error(it) }
            else -> null
        }
    }

    override fun toJson(writer: JsonWriter, value: DataResult<T>?) {
        writer.beginObject()
        when (value) {
            is DataResult.Success -> {
                writer.name("type").value("Success")
                writer.name("data")
                moshi.adapter<T>(dataType).toJson(writer, value.data)
            }
            is DataResult.PartialSuccess -> {
                writer.name("type").value("PartialSuccess")
                writer.name("data")
                moshi.adapter<T>(dataType).toJson(writer, value.data)
                writer.name("errorReasons")
                errorReasonListAdapter(moshi).toJson(writer, value.errorReasons)
            }
            is DataResult.Error -> {
                writer.name("type").value("Error")
                writer.name("errorReasons")
                errorReasonListAdapter(moshi).toJson(writer, value.errorReasons)
            }
            // A null value still writes an empty object {}, not a JSON null.
            null -> {}
        }
        writer.endObject()
    }
}
