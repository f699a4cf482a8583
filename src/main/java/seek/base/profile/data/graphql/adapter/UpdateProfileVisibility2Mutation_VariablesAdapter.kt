/*
 * Writes the mutation's variables as JSON for an Apollo request: the input object goes through its
 * generated input adapter, while locale and zone go through AnyAdapter; reading them back is
 * rejected.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.UpdateProfileVisibility2Input_InputAdapter
import seek.base.profile.data.graphql.UpdateProfileVisibility2Mutation

public object UpdateProfileVisibility2Mutation_VariablesAdapter : Adapter<UpdateProfileVisibility2Mutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileVisibility2Mutation {
    // Variables are only written into requests, so parsing them is unsupported.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileVisibility2Mutation,
  ) {
    // Each name must come directly before its value so the writer pairs them.
    writer.name("input")
    UpdateProfileVisibility2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("locale")
    // AnyAdapter chooses the JSON form from the value's runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}
