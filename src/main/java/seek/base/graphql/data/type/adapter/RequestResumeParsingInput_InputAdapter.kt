package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.RequestResumeParsingInput

/**
 * id and parsingContext are always written, and zone is added only when Optional.Present. fromJson
 * always throws because this is an input type.
 */
object RequestResumeParsingInput_InputAdapter : Adapter<RequestResumeParsingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestResumeParsingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestResumeParsingInput,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("parsingContext")
    // parsingContext is a nested input object, and its own adapter writes its fields.
    Adapters.d(RequestResumeParsingContext_InputAdapter).toJson(writer, customScalarAdapters, value.parsingContext)
    if (value.zone is Optional.Present) {
      writer.name("zone")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.zone)
    }
  }
}
