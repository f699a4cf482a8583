/*
 * Writes the variables of a JobDetailsRefetchQuery as JSON name/value pairs for the request, and
 * throws if asked to parse them. Every key is written on each call except tracking, which appears
 * only when set. The caller must open and close the enclosing JSON object around this call.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import seek.base.graphql.data.type.adapter.JobDetailsTrackingInput_InputAdapter
import seek.base.jobs.data.graphql.JobDetailsRefetchQuery

public object JobDetailsRefetchQuery_VariablesAdapter : Adapter<JobDetailsRefetchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRefetchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobDetailsRefetchQuery
  ) {
    writer.name("jobId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.jobId)
    // An Optional.Absent tracking leaves the key out entirely, which differs from sending null.
    // Optional.Present(null) still writes tracking: null because of the nullable() layer below.
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      // present() unwraps the Optional, nullable() passes null through, and obj() writes the
      // tracking input as a nested JSON object.
      JobDetailsTrackingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tracking)
    }
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.zone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.locale)
    writer.name("languageCode")
    // languageCode, like zone and locale, is written by AnyAdapter as whatever runtime value it
    // holds.
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.languageCode)
    writer.name("visitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)
    writer.name("jobMatchAnalysisIsOn")
    BooleanAdapter.toJson(writer,
        customScalarAdapters, value.jobMatchAnalysisIsOn)
  }
}
