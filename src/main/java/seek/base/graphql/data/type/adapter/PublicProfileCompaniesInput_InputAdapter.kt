/*
 * Serializes a PublicProfileCompaniesInput as a values array of strings and a matchLatestOnly
 * boolean, writing both on every call; fromJson throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import seek.base.graphql.data.type.PublicProfileCompaniesInput

public object PublicProfileCompaniesInput_InputAdapter : Adapter<PublicProfileCompaniesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileCompaniesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicProfileCompaniesInput,
  ) {
    writer.name("values")
    // StringAdapter.list() brackets the strings in a JSON array, as in ["A","B"], and an empty
    // list still writes "values":[].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    writer.name("matchLatestOnly")
    // matchLatestOnly is a non-null Boolean, written as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.matchLatestOnly)
  }
}
