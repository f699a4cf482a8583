/*
 * Serializes a SavedJobEventCaptureDataInput into an already opened JSON object for a GraphQL
 * variable, and rejects reading. channel, view and eventCaptureSessionId are non-null strings that
 * are written every time, while serpTracking is written only when Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SavedJobEventCaptureDataInput

object SavedJobEventCaptureDataInput_InputAdapter : Adapter<SavedJobEventCaptureDataInput> {
  /**
   * Always throws IllegalStateException, because input objects only travel to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedJobEventCaptureDataInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedJobEventCaptureDataInput) {
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)

    writer.name("view")
    StringAdapter.toJson(writer, customScalarAdapters, value.view)

    // Absent omits the key, while Present(null) writes serpTracking as a JSON null.
    if (value.serpTracking is Optional.Present) {
      writer.name("serpTracking")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serpTracking)
    }

    writer.name("eventCaptureSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventCaptureSessionId)
  }
}
