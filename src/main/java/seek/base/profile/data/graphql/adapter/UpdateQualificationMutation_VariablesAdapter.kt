/*
 * Writes the variables of UpdateQualificationMutation as an input field encoded by the typed
 * UpdateQualificationInput adapter. Reading variables is not supported.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateQualificationInput
import seek.base.graphql.data.type.adapter.UpdateQualificationInput_InputAdapter
import seek.base.profile.data.graphql.UpdateQualificationMutation

public object UpdateQualificationMutation_VariablesAdapter : Adapter<UpdateQualificationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateQualificationMutation {
    // Every call throws IllegalStateException, so this adapter serves only to write variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateQualificationMutation,
  ) {
    writer.name("input")
    // obj() wraps UpdateQualificationInput_InputAdapter so that input is written as a nested JSON
    // object under the name given just above.
    UpdateQualificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
