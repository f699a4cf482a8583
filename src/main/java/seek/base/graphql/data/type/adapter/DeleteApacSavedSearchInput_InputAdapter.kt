/*
 * Serializes a DeleteApacSavedSearchInput as an object holding only its id string; fromJson throws
 * IllegalStateException.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.DeleteApacSavedSearchInput

public object DeleteApacSavedSearchInput_InputAdapter : Adapter<DeleteApacSavedSearchInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteApacSavedSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteApacSavedSearchInput,
  ) {
    writer.name("id")
    // id is non-null, so it is written on every call; an id of "abc" becomes "id":"abc" inside the
    // caller's object.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
