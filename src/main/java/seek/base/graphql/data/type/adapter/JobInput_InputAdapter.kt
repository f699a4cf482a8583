/*
 * Serializes a JobInput into the fields of a GraphQL input object, and only for requests. toJson
 * writes each Optional field only when it is Optional.Present and always writes location. Location
 * and history are nested by handing them to their own input adapters wrapped in obj().
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobInput

object JobInput_InputAdapter : Adapter<JobInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobInput {
    // Input objects are only ever written into requests, so any attempt to read one back fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobInput,
  ) {
    // Optional.Absent leaves out both the key and the value, while Optional.Present(null) still
    // writes "title": null.
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.roleTitleId is Optional.Present) {
      writer.name("roleTitleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.roleTitleId)
    }
    if (value.workType is Optional.Present) {
      writer.name("workType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.workType)
    }
    if (value.isJobTitleAnonymised is Optional.Present) {
      writer.name("isJobTitleAnonymised")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isJobTitleAnonymised)
    }
    // location has no presence check, so this key appears in every payload. obj() adds the
    // enclosing braces, which JobLocationEntityInput_InputAdapter does not write itself.
    writer.name("location")
    JobLocationEntityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    if (value.history is Optional.Present) {
      writer.name("history")
      // nullable() lets Present(null) write history as JSON null instead of an object.
      JobHistoryInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.history)
    }
  }
}
