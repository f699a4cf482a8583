package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.JobSearchV7EnrichmentInput

public object JobSearchV7EnrichmentInput_InputAdapter :
    Adapter<JobSearchV7EnrichmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7EnrichmentInput {
    // Input-only type: fromJson always throws, so this adapter cannot be used for response data.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7EnrichmentInput,
  ) {
    // Every field is optional. If all three are Absent, this method writes no names at all.
    if (value.facets is Optional.Present) {
      writer.writeName("facets")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer,
          customScalarAdapters, value.facets)
    }
    if (value.suggestions is Optional.Present) {
      writer.writeName("suggestions")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer,
          customScalarAdapters, value.suggestions)
    }
    if (value.relatedSearchesCount is Optional.Present) {
      writer.writeName("relatedSearchesCount")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.relatedSearchesCount)
    }
  }
}
