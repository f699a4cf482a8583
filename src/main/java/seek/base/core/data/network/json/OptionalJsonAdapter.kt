/*
 * Converts Result2 to and from an object whose "type" is "Empty", "Error" or "NotEmpty". The
 * "data" payload uses the adapter for dataType, and "error" uses the adapter Moshi provides for
 * ErrorReason. Reading collects fields in any order before choosing a result.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.result.Result2
import seek.base.common.model.ErrorReason
import java.lang.reflect.Type

class OptionalJsonAdapter<T>(
    private val moshi: Moshi,
    private val dataType: Type
) : JsonAdapter<Result2<out T>>() {

    /**
     * A JSON null gives null. Unknown keys are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Result2<T>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Result2<T>>()
        }

        var type: String? = null
        var error: ErrorReason? = null
        var _data: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "error" -> error = moshi.adapter(ErrorReason::class.java).fromJson(reader)
                "data" -> _data = moshi.adapter<T>(dataType).fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Empty ignores any data present. Error without an "error" field falls back to Errored().
        // NotEmpty without data, or any other type, gives null.
        return when (type) {
            "Empty" -> Result2.Empty
            "Error" -> Result2.Error(error ?: ErrorReason.Errored())
            "NotEmpty" -> _data?.let { Result2.Success(it) }
            else -> null
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Result2<out T>?
    ) {
        // Null is written as JSON null, not as an empty object.
        if (value == null) { writer.nullValue(); return }

        writer.beginObject()
        when (value) {
            is Result2.Success -> {
                writer.name("type").value("NotEmpty")
                writer.name("data")
                moshi.adapter<T>(dataType).toJson(writer, value.data)
            }
            is Result2.Empty -> {
                writer.name("type").value("Empty")
            }
            is Result2.Error -> {
                writer.name("type").value("Error")
                writer.name("error")
                // This goes through whatever ErrorReason adapter the Moshi instance has
                // registered.
                moshi.adapter(ErrorReason::class.java).toJson(writer, value.error)
            }
        }
        writer.endObject()
    }

}
