/*
 * Serializes a CreateApacSavedSearchInput, writing zone and searchQueryString on every call and
 * allowEmailAlertOption only when it is Present; fromJson throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.CreateApacSavedSearchInput

public object CreateApacSavedSearchInput_InputAdapter : Adapter<CreateApacSavedSearchInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateApacSavedSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateApacSavedSearchInput,
  ) {
    writer.name("zone")
    // AnyAdapter picks its output from the runtime type of the value, so zone is written as
    // whatever JSON shape its Kotlin value maps to, such as a string or a map.
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("searchQueryString")
    AnyAdapter.toJson(writer, customScalarAdapters, value.searchQueryString)
    if (value.allowEmailAlertOption is Optional.Present) {
      writer.name("allowEmailAlertOption")
      // Present(null) writes allowEmailAlertOption: null, while Absent omits the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allowEmailAlertOption)
    }
  }
}
