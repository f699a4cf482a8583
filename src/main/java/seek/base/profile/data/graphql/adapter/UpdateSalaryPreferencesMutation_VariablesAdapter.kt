/*
 * Writes the variables of UpdateSalaryPreferencesMutation as a single input field. This adapter
 * only works in the writing direction.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.UpdateSalaryPreferencesMutation

public object UpdateSalaryPreferencesMutation_VariablesAdapter : Adapter<UpdateSalaryPreferencesMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSalaryPreferencesMutation {
    // Every call throws IllegalStateException, so this adapter can only serialise variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSalaryPreferencesMutation) {
    writer.name("input")
    // AnyAdapter writes value.input generically from its runtime type, with no typed input adapter
    // involved.
    AnyAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
