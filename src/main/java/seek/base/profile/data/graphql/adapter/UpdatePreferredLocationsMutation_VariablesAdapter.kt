/*
 * Writes the variables of UpdatePreferredLocationsMutation as a JSON object with one input field,
 * and works in the writing direction only.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.UpdatePreferredLocationsMutation

public object UpdatePreferredLocationsMutation_VariablesAdapter : Adapter<UpdatePreferredLocationsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredLocationsMutation {
    // Every call throws IllegalStateException, so this adapter can only turn variables into JSON,
    // never read them.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdatePreferredLocationsMutation) {
    writer.name("input")
    // AnyAdapter serialises value.input generically by its runtime type rather than through a
    // typed input adapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
