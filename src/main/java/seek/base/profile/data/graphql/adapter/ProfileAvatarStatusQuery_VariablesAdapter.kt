/*
 * Writes the ProfileAvatarStatus query's two variables, avatarId then locale, into the caller's
 * open JSON object; reading variables back throws.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profile.data.graphql.ProfileAvatarStatusQuery

public object ProfileAvatarStatusQuery_VariablesAdapter : Adapter<ProfileAvatarStatusQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAvatarStatusQuery {
    // Variables only go to the server, so fromJson always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileAvatarStatusQuery,
  ) {
    writer.name("avatarId")
    // StringAdapter takes a String, so avatarId is written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarId)
    writer.name("locale")
    // locale goes through AnyAdapter, which writes it according to its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
