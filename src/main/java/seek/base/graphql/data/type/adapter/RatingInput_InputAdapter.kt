/*
 * Writes a RatingInput as a single numeric "rating" field within a JSON object begun by the
 * caller; the adapter never parses this type.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.RatingInput

public object RatingInput_InputAdapter : Adapter<RatingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingInput,
  ) {
    writer.name("rating")
    // IntAdapter writes the Int as a JSON number, e.g. 4 becomes 4 rather than "4".
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
