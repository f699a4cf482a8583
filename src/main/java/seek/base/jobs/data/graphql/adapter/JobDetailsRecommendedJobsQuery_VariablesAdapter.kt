/*
 * Writes the variables of a JobDetailsRecommendedJobsQuery as JSON name/value pairs, one adapter
 * per field, and refuses to read them back. No beginObject or endObject is called here, so the
 * caller must open and close the enclosing JSON object.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.jobs.data.graphql.JobDetailsRecommendedJobsQuery

public object JobDetailsRecommendedJobsQuery_VariablesAdapter : Adapter<JobDetailsRecommendedJobsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery {
    // Parsing these variables from a response always fails at once, because they only travel
    // outward.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobDetailsRecommendedJobsQuery
  ) {
    // All six keys are written on every call, in this fixed order, and each name must be followed
    // by exactly one value.
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
    writer.name("zone")
    // zone, locale and timezone go through AnyAdapter, which writes whatever runtime value each
    // holds as generic JSON.
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.zone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.locale)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.timezone)
    writer.name("visitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
