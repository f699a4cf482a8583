/*
 * Writes the report-job mutation's single variable, input, as a nested JSON object by delegating
 * to ReportJobInput_InputAdapter wrapped in obj(). fromJson always throws IllegalStateException,
 * so this adapter can only write.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.ReportJobInput_InputAdapter
import seek.base.jobs.data.graphql.ReportJobMutation

public object ReportJobMutation_VariablesAdapter : Adapter<ReportJobMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportJobMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportJobMutation) {
    writer.name("input")
    // obj() opens and closes a JSON object around the fields written by
    // ReportJobInput_InputAdapter.
    ReportJobInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
