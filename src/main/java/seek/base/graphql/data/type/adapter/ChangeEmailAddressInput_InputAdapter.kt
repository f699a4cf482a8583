/*
 * Serializes a ChangeEmailAddressInput into request JSON. newEmailAddress is required and always
 * written first. password and isBGroup are optional and each is written only when it is
 * Optional.Present, so Absent drops the key while Present(null) sends null.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ChangeEmailAddressInput

object ChangeEmailAddressInput_InputAdapter : Adapter<ChangeEmailAddressInput> {
  /**
   * This adapter only writes. Using it to read a response throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeEmailAddressInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeEmailAddressInput,
  ) {
    writer.name("newEmailAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.newEmailAddress)
    // Leaving password Absent omits the key entirely, which the server can tell apart from an
    // explicit null password.
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
    if (value.isBGroup is Optional.Present) {
      writer.name("isBGroup")
      // Present(true), Present(false) and Present(null) are all written under "isBGroup". Only
      // Absent skips it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isBGroup)
    }
  }
}
