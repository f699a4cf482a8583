/*
 * Writes a ConfirmQualificationInput as request JSON. The id, name, institute and completed fields
 * are always emitted, and name and institute are nested objects written by the structured-data
 * input adapter. The remaining fields are emitted only when Optional.Present, so the output holds
 * between four and eight keys.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ConfirmQualificationInput

object ConfirmQualificationInput_InputAdapter : Adapter<ConfirmQualificationInput> {
  /**
   * Input objects are never parsed from responses, so this throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmQualificationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmQualificationInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    // obj() writes the nested value as its own JSON object under "name". It is not nullable here,
    // so a value must be supplied.
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    writer.name("institute")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.institute)
    writer.name("completed")
    // completed is a plain Boolean and is always written, even when it is false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    if (value.completionYear is Optional.Present) {
      writer.name("completionYear")
      // For example, Present(2020) gives "completionYear":2020, Present(null) gives
      // "completionYear":null, and Absent omits the key.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.completionYear)
    }
    if (value.expectedCompletionDate is Optional.Present) {
      writer.name("expectedCompletionDate")
      // The month/year is written as a nested object when Present and non-null, as null when
      // Present(null), and not at all when Absent.
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.expectedCompletionDate)
    }
    if (value.highlights is Optional.Present) {
      writer.name("highlights")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.highlights)
    }
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      // Tracking info follows the same optional nested-object rule as expectedCompletionDate.
      TrackingInfoInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tracking)
    }
  }
}
