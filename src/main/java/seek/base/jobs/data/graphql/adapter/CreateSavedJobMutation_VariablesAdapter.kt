/*
 * Writes the CreateSavedJobMutation variables as JSON. jobId is always written; source is written
 * only when it is Optional.Present. Reading variables back is rejected with an exception.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.jobs.data.graphql.CreateSavedJobMutation

public object CreateSavedJobMutation_VariablesAdapter : Adapter<CreateSavedJobMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedJobMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSavedJobMutation,
  ) {
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
    // An Absent source is left out of the JSON entirely, which GraphQL treats differently from
    // null; Present(null) still writes source as an explicit JSON null.
    if (value.source is Optional.Present) {
      writer.name("source")
      // present() unwraps the Optional.Present value and then passes it to NullableStringAdapter,
      // which can write either a string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
  }
}
