/*
 * Writes a JobSearchV7QueryInput as JSON name/value pairs. Its nested objects go to the
 * SearchIntent, SearchContext and ResponseConfig input adapters through obj(), which supplies each
 * inner object's braces. searchContext and sessionId are written unconditionally, while
 * searchIntent and responseConfig are written only when their Optional is Present. Reading throws,
 * since the type is request input only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7QueryInput

public object JobSearchV7QueryInput_InputAdapter : Adapter<JobSearchV7QueryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7QueryInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7QueryInput,
  ) {
    if (value.searchIntent is Optional.Present) {
      writer.name("searchIntent")
      // Example: with searchIntent Absent and responseConfig Present(null), the output is
      // "searchContext":{...},"responseConfig":null,"sessionId":"...", and no searchIntent key is
      // written.
      JobSearchV7SearchIntentInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.searchIntent)
    }
    writer.name("searchContext")
    JobSearchV7SearchContextInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.searchContext)
    if (value.responseConfig is Optional.Present) {
      writer.name("responseConfig")
      JobSearchV7ResponseConfigInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.responseConfig)
    }
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
