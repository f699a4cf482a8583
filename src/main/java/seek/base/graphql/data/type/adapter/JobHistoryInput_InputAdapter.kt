/*
 * Serializes a JobHistoryInput as a required from month-year object and an optional, nullable to
 * object, each encoded by MonthYearInput_InputAdapter; fromJson throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobHistoryInput

public object JobHistoryInput_InputAdapter : Adapter<JobHistoryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobHistoryInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobHistoryInput,
  ) {
    writer.name("from")
    MonthYearInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.from)
    if (value.to is Optional.Present) {
      writer.name("to")
      // The wrapping order matters: obj() adds object braces, nullable() writes JSON null for a
      // null value, and present() unwraps the Optional. As a result, Present(null) gives "to":null
      // and Absent omits to.
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
