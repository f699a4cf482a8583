/*
 * Writes a PrivacyInput into a JSON object the caller has opened, as seven boolean flags:
 * personalDetails, workHistory, education, summary, skills, languages and licences. None of them
 * is optional, so every serialized value carries all seven keys in this order. Reading is
 * unsupported and throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.PrivacyInput

object PrivacyInput_InputAdapter : Adapter<PrivacyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacyInput
  ) {
    // BooleanAdapter takes a non-null Boolean, so each flag is written as JSON true or false and
    // is never null or left out.
    writer.name("personalDetails")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.personalDetails)
    writer.name("workHistory")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.workHistory)
    writer.name("education")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.education)
    writer.name("summary")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("skills")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skills)
    writer.name("languages")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.languages)
    writer.name("licences")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.licences)
  }
}
