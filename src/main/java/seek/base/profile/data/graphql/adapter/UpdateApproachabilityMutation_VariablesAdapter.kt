/*
 * Serializes the variables of UpdateApproachabilityMutation into a request by writing a single
 * "input" field, whose object is produced by UpdateApproachabilityInput_InputAdapter.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.UpdateApproachabilityInput_InputAdapter
import seek.base.profile.data.graphql.UpdateApproachabilityMutation

public object UpdateApproachabilityMutation_VariablesAdapter : Adapter<UpdateApproachabilityMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation {
    // Variables only travel outward in a request, so reading them back is rejected outright with
    // an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateApproachabilityMutation) {
    // Only a name/value pair is written here, so the enclosing JSON object must already be open on
    // the writer.
    writer.name("input")
    UpdateApproachabilityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
