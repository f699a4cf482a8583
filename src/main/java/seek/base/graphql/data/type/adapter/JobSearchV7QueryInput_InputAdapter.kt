package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.JobSearchV7QueryInput

public object JobSearchV7QueryInput_InputAdapter : Adapter<JobSearchV7QueryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7QueryInput {
    // Input-only type: fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7QueryInput,
  ) {
    // searchIntent and responseConfig are skipped when Absent. searchContext and sessionId have no
    // Present check, so every query input carries both.
    if (value.searchIntent is Optional.Present) {
      writer.writeName("searchIntent")
      Adapters.e(Adapters.b(Adapters.d(JobSearchV7SearchIntentInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.searchIntent)
    }
    // searchContext uses the same adapter that JobSearchV7EncodedUrlInput uses, so both inputs
    // serialise it identically.
    writer.writeName("searchContext")
    Adapters.d(JobSearchV7SearchContextInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.searchContext)
    if (value.responseConfig is Optional.Present) {
      writer.writeName("responseConfig")
      Adapters.e(Adapters.b(Adapters.d(JobSearchV7ResponseConfigInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.responseConfig)
    }
    writer.writeName("sessionId")
    Adapters.a.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
