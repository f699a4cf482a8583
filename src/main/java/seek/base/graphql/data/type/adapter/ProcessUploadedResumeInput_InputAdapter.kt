/*
 * Serializes a ProcessUploadedResumeInput into GraphQL request JSON and refuses the reverse
 * direction. toJson writes only name/value pairs and never opens or closes an object, so the
 * caller must already have begun the enclosing JSON object. The id key is always written. Every
 * other key is written only when its field is Optional.Present, and the parsing context and origin
 * values are handed to their own adapters.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ProcessUploadedResumeInput

object ProcessUploadedResumeInput_InputAdapter : Adapter<ProcessUploadedResumeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessUploadedResumeInput {
    // Reading this type back from a response is not supported, so any call fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessUploadedResumeInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent field writes no key at all, while Present(null) writes the key with an explicit
    // JSON null; for example, isDefault = Present(null) gives "isDefault":null.
    if (value.isDefault is Optional.Present) {
      writer.name("isDefault")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isDefault)
    }
    if (value.parsingContext is Optional.Present) {
      writer.name("parsingContext")
      RequestResumeParsingContext_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.parsingContext)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }
    if (value.origin is Optional.Present) {
      writer.name("origin")
      ResumeOriginType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.origin)
    }
    if (value.zone is Optional.Present) {
      writer.name("zone")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.zone)
    }
  }
}
