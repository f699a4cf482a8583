/*
 * Writes the delete mutation's variables into an object the caller has opened: the input object
 * through DeleteApacSavedSearchInput_InputAdapter, then the locale value. Reading is refused with
 * an exception.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.DeleteApacSavedSearchInput_InputAdapter
import seek.base.search.data.graphql.DeleteSavedSearchMutation

public object DeleteSavedSearchMutation_VariablesAdapter : Adapter<DeleteSavedSearchMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation {
    // Every read attempt throws IllegalStateException, so this adapter is usable only for writing.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation) {
    writer.name("input")
    // obj() wraps the input fields in their own nested JSON object under the "input" name.
    DeleteApacSavedSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
