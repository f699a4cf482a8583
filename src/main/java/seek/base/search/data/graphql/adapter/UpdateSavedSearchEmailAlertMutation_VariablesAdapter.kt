/*
 * Writes the mutation's single variable, input, as a nested JSON object built by
 * SubscribeApacSavedEmailAlertInput_InputAdapter. Reading variables back is refused.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.SubscribeApacSavedEmailAlertInput_InputAdapter
import seek.base.search.data.graphql.UpdateSavedSearchEmailAlertMutation

public object UpdateSavedSearchEmailAlertMutation_VariablesAdapter : Adapter<UpdateSavedSearchEmailAlertMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchEmailAlertMutation {
    // Every call throws IllegalStateException, because variables only go outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchEmailAlertMutation) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written inside its own braces under "input".
    // The mutation's root field argument refers to that variable by the same name.
    SubscribeApacSavedEmailAlertInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
