package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.ProcessUploadedResumeInput

/**
 * Serializes ProcessUploadedResumeInput for sending; only the write direction is supported.
 */
object ProcessUploadedResumeInput_InputAdapter : Adapter<ProcessUploadedResumeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessUploadedResumeInput {
    // Input objects are only sent, never decoded, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessUploadedResumeInput,
  ) {
    // id is always written. Every other key below is emitted only when its Optional is Present, so
    // an Absent field leaves no key at all.
    writer.name("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    if (value.isDefault is Optional.Present) {
      // Each name call must come before its value, because the value is written under the last
      // name given.
      writer.name("isDefault")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters,
          value.isDefault as Optional.Present)
    }
    if (value.parsingContext is Optional.Present) {
      writer.name("parsingContext")
      Adapters.e(Adapters.b(Adapters.d(RequestResumeParsingContext_InputAdapter))).toJson(writer, customScalarAdapters,
          value.parsingContext as Optional.Present)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      Adapters.e(Adapters.b(Adapters.a)).toJson(writer, customScalarAdapters,
          value.countryCode as Optional.Present)
    }
    if (value.origin is Optional.Present) {
      writer.name("origin")
      Adapters.e(Adapters.b(ResumeOriginType_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.origin as Optional.Present)
    }
    if (value.zone is Optional.Present) {
      writer.name("zone")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters,
          value.zone as Optional.Present)
    }
  }
}
