/*
 * Writes the variables of UpdateRightsToWorkMutation as a single input field and cannot read them
 * back.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.UpdateRightsToWorkMutation

public object UpdateRightsToWorkMutation_VariablesAdapter : Adapter<UpdateRightsToWorkMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRightsToWorkMutation {
    // Every call throws IllegalStateException, so this adapter is for output only.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateRightsToWorkMutation) {
    writer.name("input")
    // AnyAdapter writes value.input by its runtime shape: maps as objects, lists as arrays and
    // scalars as values.
    AnyAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
