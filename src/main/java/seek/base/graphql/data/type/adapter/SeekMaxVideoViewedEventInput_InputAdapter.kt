/*
 * Writes a SeekMaxVideoViewedEventInput as the fields of a GraphQL input object; it only
 * serialises, and fromJson always throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxVideoViewedEventInput

object SeekMaxVideoViewedEventInput_InputAdapter : Adapter<SeekMaxVideoViewedEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxVideoViewedEventInput {
    // The adapter is write-only: parsing this input type from JSON always fails with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxVideoViewedEventInput,
  ) {
    // The caller opens and closes the enclosing JSON object, since only name and value pairs are
    // written here, in the order zone, session, videoId, moduleId; zone goes through AnyAdapter,
    // so whatever value it holds is written as generic JSON.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("session")
    StringAdapter.toJson(writer, customScalarAdapters, value.session)
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("moduleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
  }
}
