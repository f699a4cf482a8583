/*
 * Reads and writes ErrorReason.UserFacingError as an object whose "errorObject" carries the
 * "errorMessage".
 */
package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import seek.base.common.model.ErrorReason

class ErrorReasonUserFacingAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): ErrorReason.UserFacingError? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The full value is consumed. If it is not an object, null is returned.
        val data = reader.readJsonValue() as? Map<*, *> ?: return null

        val reasonType = data["errorReason"]?.toString()
        val isSubclassType = reasonType == ErrorReason.UserFacingError("").name

        if (isSubclassType) {
            val errorValue = data["errorObject"] as? Map<*, *>
            val errorMessage = errorValue?.get("errorMessage") as? String
            // Unlike the Errored adapter, which falls back to a default, a missing or non-string
            // errorMessage gives null here.
            return if (errorMessage != null) ErrorReason.UserFacingError(errorMessage) else null
        }

        return null
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: ErrorReason.UserFacingError?
    ) {
        // An object is always written. For a null value, "errorReason" and "errorMessage" are both
        // null.
        writer.beginObject()

        writer.name("errorReason")
        writer.value(value?.name)

        writer.name("errorObject")
        writer.beginObject()
        writer.name("errorMessage")
        writer.value(value?.errorMessage)
        writer.endObject()

        writer.endObject()
    }
}
