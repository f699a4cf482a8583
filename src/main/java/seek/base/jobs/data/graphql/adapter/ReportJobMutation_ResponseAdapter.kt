/*
 * Decodes the report-job mutation response, a single optional boolean reportJob, using the same
 * selectName loop as the other response adapters, and writes it back with toJson.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.jobs.data.graphql.ReportJobMutation

public object ReportJobMutation_ResponseAdapter {
  public object Data : Adapter<ReportJobMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportJob")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportJobMutation.Data {
      var _reportJob: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave reportJob null, and null is distinct from
          // false, so code that checks the result must handle null on its own.
          0 -> _reportJob = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReportJobMutation.Data(
        reportJob = _reportJob
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportJobMutation.Data) {
      writer.name("reportJob")
      // A null reportJob is written as JSON null rather than left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reportJob)
    }
  }
}
