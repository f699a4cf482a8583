/*
 * Writes the job advertiser details query's variables, jobId as a string and locale through
 * AnyAdapter, and refuses to read them back with an IllegalStateException.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.apply.data.graphql.JobAdvertiserDetailsQuery

public object JobAdvertiserDetailsQuery_VariablesAdapter : Adapter<JobAdvertiserDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAdvertiserDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobAdvertiserDetailsQuery,
  ) {
    // Both keys are written on every call; AnyAdapter writes locale as the JSON form of whatever
    // value it holds.
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
