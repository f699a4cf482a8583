/*
 * Writes the CreateProfileAvatar mutation's single variable, locale, into the caller's open
 * object, and refuses to read variables back.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.CreateProfileAvatarMutation

public object CreateProfileAvatarMutation_VariablesAdapter : Adapter<CreateProfileAvatarMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileAvatarMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateProfileAvatarMutation,
  ) {
    writer.name("locale")
    // AnyAdapter writes locale according to the value's runtime type, since no schema-specific
    // adapter is used for it.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
