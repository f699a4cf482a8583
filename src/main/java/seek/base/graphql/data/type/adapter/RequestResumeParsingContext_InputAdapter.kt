/*
 * Writes a RequestResumeParsingContext whose only field, jobId, is optional; the key is emitted
 * solely when the Optional is Present, so an Absent value leaves the object empty.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RequestResumeParsingContext

public object RequestResumeParsingContext_InputAdapter : Adapter<RequestResumeParsingContext> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestResumeParsingContext {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestResumeParsingContext,
  ) {
    if (value.jobId is Optional.Present) {
      writer.name("jobId")
      // present() unwraps the Optional, so Present(null) writes "jobId": null while Present("x")
      // writes "jobId": "x".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobId)
    }
  }
}
