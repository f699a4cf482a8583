/*
 * Reads untyped JSON numbers as Int, Long or Double depending on their text, and passes every
 * other token to the delegate.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

class NumberAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Any>): Any? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        try {
            if (reader.peek() == JsonReader.Token.NUMBER) {
                return reader.nextString().let { num ->
                    if (num.matches(Regex("\\d+")))
                        num.toIntOrNull() ?: num.toLongOrNull() ?: num.toDouble()
                    else
                        num.toDouble()
                }
            }
        } catch (e: Throwable) {
            // Any parse failure is rethrown as JsonDataException.
            throw JsonDataException(e)
        }
        return delegate.fromJson(reader)
    }
}
