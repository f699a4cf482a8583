/*
 * Writes a SalaryPreference2Input into an already opened JSON object, with id, countryCode and
 * salaryType written every time and amount only when Present. The salaryType enum is delegated to
 * SalaryType2_ResponseAdapter, which writes its raw string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SalaryPreference2Input

object SalaryPreference2Input_InputAdapter : Adapter<SalaryPreference2Input> {
  /**
   * Input types are never read from JSON, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalaryPreference2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalaryPreference2Input) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    if (value.amount is Optional.Present) {
      writer.name("amount")
      // amount goes through the Long adapter, and nullable() lets Present(null) write a JSON null,
      // while Absent leaves the key out.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.amount)
    }

    writer.name("salaryType")
    seek.base.graphql.data.type.adapter.SalaryType2_ResponseAdapter.toJson(writer, customScalarAdapters, value.salaryType)
  }
}
