/*
 * Serializes the variables of PublicProfileSearchQuery as two JSON fields, input and language;
 * reading them back is not supported, and fromJson always throws IllegalStateException.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.PublicProfileSearchInput_InputAdapter
import seek.base.profile.data.graphql.PublicProfileSearchQuery

public object PublicProfileSearchQuery_VariablesAdapter : Adapter<PublicProfileSearchQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicProfileSearchQuery,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that the input value is written as its own nested JSON
    // object under the input name.
    PublicProfileSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("language")
    // AnyAdapter chooses the JSON form from the runtime type of language rather than from a fixed
    // scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
