/*
 * Writes a SeekMaxVideoViewedPersonalisationEventInput as the fields of a GraphQL input object;
 * serialising is its only supported direction, because fromJson always throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxVideoViewedPersonalisationEventInput

object SeekMaxVideoViewedPersonalisationEventInput_InputAdapter :
    Adapter<SeekMaxVideoViewedPersonalisationEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxVideoViewedPersonalisationEventInput {
    // The adapter is write-only: any attempt to read this input type from JSON fails with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxVideoViewedPersonalisationEventInput,
  ) {
    // Only names and values are written, so the caller must wrap them in an object; keys appear in
    // the order zone, session, moduleId, videoId, and zone is written through AnyAdapter as
    // generic JSON while the rest are strings.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("session")
    StringAdapter.toJson(writer, customScalarAdapters, value.session)
    writer.name("moduleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
