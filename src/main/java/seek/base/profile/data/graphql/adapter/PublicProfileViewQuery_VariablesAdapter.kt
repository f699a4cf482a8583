/*
 * Serializes the variables of PublicProfileViewQuery as input and locale fields of an object the
 * caller has already opened; fromJson always throws because these variables are only ever written.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.PublicProfileViewInput_InputAdapter
import seek.base.profile.data.graphql.PublicProfileViewQuery

public object PublicProfileViewQuery_VariablesAdapter : Adapter<PublicProfileViewQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileViewQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicProfileViewQuery,
  ) {
    writer.name("input")
    PublicProfileViewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("locale")
    // locale goes through AnyAdapter, so its JSON shape depends on the runtime type of the value
    // rather than on a fixed schema type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
