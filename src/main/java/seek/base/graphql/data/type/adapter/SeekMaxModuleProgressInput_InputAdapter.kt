/*
 * Writes a SeekMaxModuleProgressInput as the fields of a GraphQL input object; the adapter can
 * only serialise, because reading one back always throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxModuleProgressInput

object SeekMaxModuleProgressInput_InputAdapter : Adapter<SeekMaxModuleProgressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleProgressInput {
    // The adapter is write-only: any attempt to parse this input type from JSON fails with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxModuleProgressInput,
  ) {
    // Only names and values are written here, so the caller must already have opened the JSON
    // object and must close it afterwards; keys come out in the order zone, id, videoId,
    // resumeFromSeconds.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("resumeFromSeconds")
    // resumeFromSeconds goes out as a JSON number through DoubleAdapter, for example 12.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.resumeFromSeconds)
  }
}
