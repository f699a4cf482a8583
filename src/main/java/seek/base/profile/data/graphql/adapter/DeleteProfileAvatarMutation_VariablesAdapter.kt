/*
 * Writes the DeleteProfileAvatar mutation's only variable, locale, into the open variables object;
 * reading variables back throws.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.DeleteProfileAvatarMutation

public object DeleteProfileAvatarMutation_VariablesAdapter : Adapter<DeleteProfileAvatarMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteProfileAvatarMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteProfileAvatarMutation,
  ) {
    writer.name("locale")
    // AnyAdapter chooses the JSON form from the runtime type of value.locale instead of a fixed
    // schema type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
