/*
 * Reads and writes the ErrorReason hierarchy by handing each case to the Moshi adapter for its
 * subclass. Reading peeks at the "errorReason" string to choose the delegate. Writing dispatches
 * on the runtime subclass.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import seek.base.common.model.ErrorReason

class ErrorReasonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        noNetworkDelegate: JsonAdapter<ErrorReason.NoNetwork>,
        userFacingErrorDelegate: JsonAdapter<ErrorReason.UserFacingError>,
        erroredErrorDelegate: JsonAdapter<ErrorReason.Errored>
    ): ErrorReason? {
        // Delegate to generated type adapters for Subclasses
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // peekJson reads ahead without consuming anything, so the chosen delegate still receives
        // the complete object from the reader.
        val json = reader.peekJson().readJsonValue() as? Map<*, *>

        val type = json?.get("errorReason")?.toString()

        return when (type) {
            ErrorReason.NoNetwork.name -> noNetworkDelegate.fromJson(reader)
            // Only the name of this throwaway instance matters; the empty message plays no part in
            // matching.
            ErrorReason.UserFacingError("").name -> userFacingErrorDelegate.fromJson(reader)
            ErrorReason.Errored().name -> erroredErrorDelegate.fromJson(reader)
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: ErrorReason?,
        noNetworkDelegate: JsonAdapter<ErrorReason.NoNetwork>,
        userFacingErrorDelegate: JsonAdapter<ErrorReason.UserFacingError>,
        erroredErrorDelegate: JsonAdapter<ErrorReason.Errored>
        // Delegate to generated type adapters for Subclasses
    ) {
        // A null value, or any subclass not listed here, is written as JSON null.
        when (value) {
            is ErrorReason.NoNetwork -> noNetworkDelegate.toJson(writer, value)
            is ErrorReason.UserFacingError -> userFacingErrorDelegate.toJson(writer, value)
            is ErrorReason.Errored -> erroredErrorDelegate.toJson(writer, value)
            else -> writer.nullValue()
        }
    }
}
