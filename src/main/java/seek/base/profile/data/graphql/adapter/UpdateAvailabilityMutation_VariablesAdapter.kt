/*
 * Writes the variables of UpdateAvailabilityMutation as one "input" field; reading variables back
 * throws, since they only flow into requests.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.UpdateAvailabilityMutation

public object UpdateAvailabilityMutation_VariablesAdapter : Adapter<UpdateAvailabilityMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvailabilityMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateAvailabilityMutation) {
    writer.name("input")
    // AnyAdapter writes input from its runtime shape (maps, lists, strings, numbers, booleans or
    // null) rather than through a typed input adapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
