/*
 * Maps ArrayList<String> to a JSON string whose text is itself a JSON array of strings.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class StringArrayListAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        delegate: JsonAdapter<Array<String>>
    ): ArrayList<String>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // The string content is parsed by the array delegate. For example, the text ["a","b"]
        // becomes a list of a and b.
        val data = delegate.fromJson(reader.nextString())

        return ArrayList<String>().apply {
            // If the delegate returns null, the result is an empty list rather than null.
            if (data != null) this.addAll(data)
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: ArrayList<String>?,
        delegate: JsonAdapter<Array<String>>
    ) {
        // The array is encoded to JSON text first and then written as one string value. A null
        // list writes null.
        writer.value(value?.toTypedArray()?.let { delegate.toJson(it) })
    }
}
