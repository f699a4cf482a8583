/*
 * Reads and writes ErrorReason.NoNetwork, matching only on its "errorReason" name.
 */
package seek.base.core.data.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import seek.base.common.model.ErrorReason

class ErrorReasonNoNetworkAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): ErrorReason.NoNetwork? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The whole value is consumed even when null is returned.
        val json = reader.readJsonValue() as? Map<*, *> ?: return null

        val type = json["errorReason"]?.toString()

        return when (type) {
            ErrorReason.NoNetwork.name -> ErrorReason.NoNetwork
            else -> null
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: ErrorReason.NoNetwork?
    ) {
        writer.beginObject()

        writer.name("errorReason")
        writer.value(value?.name)

        // An empty "errorObject" keeps the same shape the other ErrorReason adapters write.
        writer.name("errorObject").beginObject().endObject()

        writer.endObject()
    }
}
