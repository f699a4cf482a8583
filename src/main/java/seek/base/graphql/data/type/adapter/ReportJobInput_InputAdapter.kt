/*
 * Writes a ReportJobInput into GraphQL request JSON, and decoding is unsupported and throws.
 * jobId, reason and email are always written, with jobId as an integer. comment, countryCode and
 * country appear only when Optional.Present. countryCode reuses the ReportJobCountryCode enum
 * adapter, so it is written as that enum's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ReportJobInput

object ReportJobInput_InputAdapter : Adapter<ReportJobInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportJobInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportJobInput,
  ) {
    writer.name("jobId")
    IntAdapter.toJson(writer, customScalarAdapters, value.jobId)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    // comment sits between reason and email. Absent skips the key, and Present(null) writes null.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // countryCode and country are independent: either, both or neither may be sent, each by its
    // own Present check.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      ReportJobCountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.country)
    }
  }
}
