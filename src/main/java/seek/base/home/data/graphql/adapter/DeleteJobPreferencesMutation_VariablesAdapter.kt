/*
 * Writes the variables of a DeleteJobPreferencesMutation as a JSON object: the input list first,
 * then locale. Reading is not supported and throws IllegalStateException.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.DeleteJobPreferencesInput_InputAdapter
import seek.base.home.data.graphql.DeleteJobPreferencesMutation

public object DeleteJobPreferencesMutation_VariablesAdapter : Adapter<DeleteJobPreferencesMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteJobPreferencesMutation,
  ) {
    writer.name("input")
    // input is a list, so it is written as a JSON array holding one nested object per
    // DeleteJobPreferencesInput element. An empty list produces an empty array.
    DeleteJobPreferencesInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
