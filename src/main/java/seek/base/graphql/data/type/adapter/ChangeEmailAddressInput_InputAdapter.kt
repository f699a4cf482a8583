package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.ChangeEmailAddressInput

object ChangeEmailAddressInput_InputAdapter : Adapter<ChangeEmailAddressInput> {
  /**
   * This type is input-only, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeEmailAddressInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeEmailAddressInput,
  ) {
    writer.name("newEmailAddress")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.newEmailAddress)
    // password and isBGroup are sent only when Present, which lets a caller leave them out rather
    // than send null.
    if (value.password is Optional.Present) {
      writer.name("password")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.password)
    }
    // Present(null) writes an explicit null for isBGroup.
    if (value.isBGroup is Optional.Present) {
      writer.name("isBGroup")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isBGroup)
    }
  }
}
