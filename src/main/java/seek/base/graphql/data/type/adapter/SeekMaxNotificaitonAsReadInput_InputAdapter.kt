/*
 * Serializes a SeekMaxNotificaitonAsReadInput by writing "zone" and then "notificationId" into an
 * open JSON object; no reading path exists.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxNotificaitonAsReadInput

object SeekMaxNotificaitonAsReadInput_InputAdapter : Adapter<SeekMaxNotificaitonAsReadInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxNotificaitonAsReadInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxNotificaitonAsReadInput) {
        writer.name("zone")
        // AnyAdapter writes whatever zone holds as JSON by its runtime type: a String becomes a
        // JSON string, a Map a nested object and a List an array.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("notificationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.notificationId)
    }
}
