package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.JobSearchV7ResponseConfigInput

public object JobSearchV7ResponseConfigInput_InputAdapter :
    Adapter<JobSearchV7ResponseConfigInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7ResponseConfigInput {
    // Input-only type: fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7ResponseConfigInput,
  ) {
    if (value.enrichment is Optional.Present) {
      writer.writeName("enrichment")
      Adapters.e(Adapters.b(Adapters.d(JobSearchV7EnrichmentInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.enrichment)
    }
    // results is omitted when Absent, so it is not the same as sending an empty or null list.
    if (value.results is Optional.Present) {
      writer.writeName("results")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer,
          customScalarAdapters, value.results)
    }
    // representations is the only field here without a Present check. It is written on every call
    // regardless of its contents.
    writer.writeName("representations")
    Adapters.a(Adapters.g).toJson(writer,
        customScalarAdapters, value.representations)
    // page and pageSize are checked separately. Leaving either Absent omits that key while the
    // other may still be sent.
    if (value.page is Optional.Present) {
      writer.writeName("page")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.writeName("pageSize")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
