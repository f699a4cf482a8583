/*
 * Reads and writes ErrorReason.Errored as an object with "errorReason" and an "errorObject" that
 * holds a base64-encoded "errorDetail".
 */
package seek.base.core.data.network.json

import app.util.deserializeFromBase64
import app.util.serializeToBase64
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import seek.base.common.model.ErrorDetail
import seek.base.common.model.ErrorReason

class ErrorReasonErroredAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): ErrorReason.Errored? {
        // Don't delegate to generated type adapters
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // The whole value is consumed. If it is not an object, null is returned after the reader
        // has moved past it.
        val data = reader.readJsonValue() as? Map<*, *> ?: return null

        val reasonType = data["errorReason"]?.toString()
        val isSubclassType = reasonType == ErrorReason.Errored().name

        if (isSubclassType) {
            val errorValue = data["errorObject"] as? Map<*, *>
            val detail = errorValue?.get("errorDetail") as? String
            // The detail string is decoded with deserializeFromBase64 into an ErrorDetail. Without
            // one, the default Errored() is returned.
            return if (detail != null) ErrorReason.Errored(detail.deserializeFromBase64<ErrorDetail>()) else ErrorReason.Errored()
        }

        return null
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: ErrorReason.Errored?
    ) {
        // An object is always written. For a null value, both "errorReason" and "errorDetail" are
        // written as null.
        writer.beginObject()

        writer.name("errorReason")
        writer.value(value?.name)

        writer.name("errorObject")
        writer.beginObject()
        writer.name("errorDetail")
        writer.value(
            value?.detail?.serializeToBase64())
        writer.endObject()

        writer.endObject()
    }
}
