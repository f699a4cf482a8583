/*
 * Serializes a JobSearchV7EncodedUrlInput into JSON name/value pairs for a request, and reading
 * throws because the type only goes out as input. searchContext and sessionId are always written.
 * searchContext is nested through JobSearchV7SearchContextInput_InputAdapter inside obj(), which
 * opens and closes its braces. responseConfig and encodedUrl appear only when their Optional is
 * Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7EncodedUrlInput

public object JobSearchV7EncodedUrlInput_InputAdapter :
    Adapter<JobSearchV7EncodedUrlInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7EncodedUrlInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7EncodedUrlInput,
  ) {
    writer.name("searchContext")
    JobSearchV7SearchContextInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.searchContext)
    if (value.responseConfig is Optional.Present) {
      writer.name("responseConfig")
      JobSearchV7ResponseConfigInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.responseConfig)
    }
    // Example: encodedUrl Present(null) writes "encodedUrl":null, while Absent writes no key at
    // all. NullableAnyAdapter writes strings, numbers, maps, lists or null alike.
    if (value.encodedUrl is Optional.Present) {
      writer.name("encodedUrl")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.encodedUrl)
    }
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
