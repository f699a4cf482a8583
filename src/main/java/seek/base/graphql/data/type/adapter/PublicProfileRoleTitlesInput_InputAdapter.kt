/*
 * Writes a PublicProfileRoleTitlesInput as the fields of a GraphQL input object: toJson emits
 * "values" then "matchLatestOnly" into an object the caller has already begun, and fromJson only
 * throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import seek.base.graphql.data.type.PublicProfileRoleTitlesInput

public object PublicProfileRoleTitlesInput_InputAdapter : Adapter<PublicProfileRoleTitlesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileRoleTitlesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicProfileRoleTitlesInput,
  ) {
    writer.name("values")
    // StringAdapter.list() emits a JSON array in list order, so ["a", "b"] stays ["a", "b"] and an
    // empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    writer.name("matchLatestOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.matchLatestOnly)
  }
}
