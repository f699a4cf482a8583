/*
 * Moves JSON between Apollo JsonReader and JsonWriter through okio buffers. The copy function
 * moves tokens one at a time and counts nesting depth. It stops when the outermost array or object
 * closes, or after a single scalar at depth zero. readToString copies the reader's current value
 * into a buffer and returns it as UTF-8. writeJson parses a string and copies it into a writer.
 */
package network.json

import okio.Buffer
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.JsonWriter
import okio.ByteString.Companion.encodeUtf8

/**
 * The string is encoded into a buffer, and the reader then consumes that buffer.
 */
private fun String.jsonReader() : JsonReader {
    val buffer = Buffer()
    buffer.write(this.encodeUtf8())
    return BufferedSourceJsonReader(buffer)
}
fun JsonReader.readToString(): String {
    return Buffer().apply {
        this@readToString.copy(BufferedSinkJsonWriter(this))
    }.readUtf8()
}

/**
 * Copies json tokens from reader to writer until the current value is complete
 */
fun JsonReader.copy(writer : JsonWriter) {
    var depth = 0
    // Closing tokens are checked explicitly because hasNext is false just before an array or
    // object ends.
    while (hasNext() || peek() == JsonReader.Token.END_ARRAY || peek() == JsonReader.Token.END_OBJECT) {
        when (peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                beginArray()
                writer.beginArray()
                depth ++
                continue
            }
            JsonReader.Token.END_ARRAY -> {
                endArray()
                writer.endArray()
                depth--
                if (depth ==0) {
                    break
                }
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                beginObject()
                writer.beginObject()
                depth ++
                continue
            }
            JsonReader.Token.END_OBJECT -> {
                endObject()
                writer.endObject()
                depth--
                if (depth ==0) {
                    break
                }
            }
            JsonReader.Token.NAME -> {
                writer.name(nextName())
                continue
            }
            // A null string is written as an empty string.
            JsonReader.Token.STRING -> writer.value(nextString() ?: "")
            JsonReader.Token.NUMBER -> writer.value(nextNumber())
            JsonReader.Token.BOOLEAN -> writer.value(nextBoolean())
            JsonReader.Token.NULL -> {
                nextNull()
                writer.nullValue()
            }
            JsonReader.Token.END_DOCUMENT -> break
            JsonReader.Token.LONG -> writer.value(nextLong())
            // Reaching an ANY token aborts the copy.
            JsonReader.Token.ANY -> throw NotImplementedError("Token ANY is not supported")
        }
        // A top-level scalar leaves depth at 0, so "42" writes one number and stops.
        if (depth== 0) break
    }
    // Reached when the document ends inside an open container, for example "[1," ends at depth 1.
    if (depth != 0) {
        error("Reader and writer depth mismatch: $depth")
    }
}

/**
 * Writes the provided json to the writer
 */
fun JsonWriter.writeJson(json : String) {
    json.jsonReader().copy(this)
}
