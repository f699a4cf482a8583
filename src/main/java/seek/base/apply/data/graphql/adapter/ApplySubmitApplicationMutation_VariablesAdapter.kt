/*
 * Writes the submit-application mutation's variables as JSON: input on every call through the
 * SubmitApplicationInput adapter, and locale only when it is set.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.apply.data.graphql.ApplySubmitApplicationMutation
import seek.base.graphql.data.type.adapter.SubmitApplicationInput_InputAdapter

public object ApplySubmitApplicationMutation_VariablesAdapter : Adapter<ApplySubmitApplicationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplySubmitApplicationMutation {
    // Variables are only ever written, so any attempt to read them back is refused with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplySubmitApplicationMutation,
  ) {
    writer.name("input")
    SubmitApplicationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    // Optional.Absent leaves the locale key out entirely, while Optional.Present(null) still
    // writes the key, with a JSON null.
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
  }
}
