/*
 * Writes a SalaryInput as the body of a GraphQL input object in which every field is optional.
 * Each field is emitted only when it is Optional.Present, so an instance with all fields Absent
 * produces no keys at all. Reading is unsupported because the type is only sent, never received.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SalaryInput

object SalaryInput_InputAdapter : Adapter<SalaryInput> {
  /**
   * Throws IllegalStateException on any call, since input types are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalaryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalaryInput) {
    if (value.rating is Optional.Present) {
      writer.name("rating")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }

    if (value.includeBonus is Optional.Present) {
      writer.name("includeBonus")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeBonus)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }

    // minimum and maximum go through the nullable Int adapter, so Present(null) writes "minimum":
    // null instead of omitting the key, and no check here ties minimum to maximum.
    if (value.minimum is Optional.Present) {
      writer.name("minimum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minimum)
    }

    if (value.maximum is Optional.Present) {
      writer.name("maximum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maximum)
    }

    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
