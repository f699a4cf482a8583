package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.JobSearchV7EncodedUrlInput

public object JobSearchV7EncodedUrlInput_InputAdapter :
    Adapter<JobSearchV7EncodedUrlInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7EncodedUrlInput {
    // This type is only ever serialised as a variable; reading it back from a response always
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7EncodedUrlInput,
  ) {
    // searchContext and sessionId are always written. The other keys appear only when their
    // Optional is Present, so an Absent value leaves the key out rather than sending null.
    writer.writeName("searchContext")
    Adapters.d(JobSearchV7SearchContextInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.searchContext)
    if (value.responseConfig is Optional.Present) {
      writer.writeName("responseConfig")
      Adapters.e(Adapters.b(Adapters.d(JobSearchV7ResponseConfigInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.responseConfig)
    }
    if (value.encodedUrl is Optional.Present) {
      writer.writeName("encodedUrl")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.encodedUrl)
    }
    writer.writeName("sessionId")
    Adapters.a.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
