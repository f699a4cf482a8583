/*
 * Serializes the variables of the priority apply verification query into a JSON object. It works
 * in one direction only, and fromJson always throws. Required variables are always written, while
 * optional ones are written only when present. One boolean can instead default to false, depending
 * on a context flag.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import seek.base.apply.data.graphql.GetPriorityApplyVerificationQuery
import seek.base.graphql.data.type.adapter.SourceExperience_ResponseAdapter

object GetPriorityApplyVerificationQuery_VariablesAdapter :
    Adapter<GetPriorityApplyVerificationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPriorityApplyVerificationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPriorityApplyVerificationQuery
  ) {
    // zone, timezone, locale and languageCode all go through AnyAdapter, which writes whatever
    // value each one holds.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
    writer.name("source")
    SourceExperience_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
    // An Absent selectedAnswerUris leaves the key out entirely rather than writing null.
    if (value.selectedAnswerUris is Optional.Present) {
      writer.name("selectedAnswerUris")
      StringAdapter.list().present().toJson(writer,
          customScalarAdapters, value.selectedAnswerUris)
    }
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    // This same variable decides whether Data.fromJson in the response adapter reads the priority
    // apply credit fragment.
    if (value.isPriorityApplyCreditRequired is Optional.Present) {
      writer.name("isPriorityApplyCreditRequired")
      BooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.isPriorityApplyCreditRequired)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("isPriorityApplyCreditRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
