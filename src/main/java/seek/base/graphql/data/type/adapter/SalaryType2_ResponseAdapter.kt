/*
 * Maps the SalaryType2 enum to and from JSON strings. fromJson reads a string and resolves it with
 * safeValueOf, and toJson writes rawValue, which SalaryPreference2Input_InputAdapter relies on for
 * its salaryType field.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SalaryType2_ResponseAdapter : Adapter<seek.base.graphql.data.type.SalaryType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.graphql.data.type.SalaryType2 {
    // A JSON null here fails at `!!` before safeValueOf is reached.
    val __value = reader.nextString()!!
    return seek.base.graphql.data.type.SalaryType2.safeValueOf(__value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.graphql.data.type.SalaryType2) {
    writer.value(value.rawValue)
  }
}
