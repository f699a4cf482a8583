/*
 * Writes the profile visibility update input, which holds only an id; reading throws since the
 * type is input-only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.UpdateProfileVisibility2Input

public object UpdateProfileVisibility2Input_InputAdapter : Adapter<UpdateProfileVisibility2Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileVisibility2Input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileVisibility2Input,
  ) {
    writer.name("id")
    // AnyAdapter writes the id according to its runtime type, so a string gives a JSON string and
    // a map gives a JSON object.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
