/*
 * Serializes a RequestResumeParsingInput for a request, and reading one throws. id and
 * parsingContext are always written, the context as a nested object through obj(). zone is written
 * only when Optional.Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RequestResumeParsingInput

object RequestResumeParsingInput_InputAdapter : Adapter<RequestResumeParsingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestResumeParsingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestResumeParsingInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("parsingContext")
    RequestResumeParsingContext_InputAdapter.obj().toJson(writer, customScalarAdapters, value.parsingContext)
    // zone goes through NullableAnyAdapter, so whatever value the field holds, null included, is
    // written by its runtime type rather than as a fixed scalar. For example, Present(null) writes
    // "zone": null, and Absent leaves the key out.
    if (value.zone is Optional.Present) {
      writer.name("zone")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zone)
    }
  }
}
