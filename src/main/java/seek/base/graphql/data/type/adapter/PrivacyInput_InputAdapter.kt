package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import i0.d_2
import seek.base.graphql.data.type.PrivacyInput

/**
 * All seven section fields are required and written on every call through the same adapter. There
 * is no Optional field to skip.
 */
object PrivacyInput_InputAdapter : Adapter<PrivacyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyInput {
    // This is an input-only type, so parsing it from a response always throws.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacyInput
  ) {
    writer.m0("personalDetails")
    Adapters.f.toJson(writer, customScalarAdapters, value.personalDetails)
    writer.m0("workHistory")
    Adapters.f.toJson(writer, customScalarAdapters, value.workHistory)
    writer.m0("education")
    Adapters.f.toJson(writer, customScalarAdapters, value.education)
    writer.m0("summary")
    Adapters.f.toJson(writer, customScalarAdapters, value.summary)
    writer.m0("skills")
    Adapters.f.toJson(writer, customScalarAdapters, value.skills)
    writer.m0("languages")
    Adapters.f.toJson(writer, customScalarAdapters, value.languages)
    writer.m0("licences")
    Adapters.f.toJson(writer, customScalarAdapters, value.licences)
  }
}
