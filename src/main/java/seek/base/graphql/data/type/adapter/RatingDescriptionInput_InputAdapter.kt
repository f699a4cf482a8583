package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.RatingDescriptionInput

/**
 * Both fields are optional. When neither is Present, toJson writes no keys.
 */
object RatingDescriptionInput_InputAdapter : Adapter<RatingDescriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingDescriptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingDescriptionInput,
  ) {
    // description and rating are checked independently, so either can be sent alone.
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.description as Optional.Present)
    }
    if (value.rating is Optional.Present) {
      writer.name("rating")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters,
          value.rating as Optional.Present)
    }
  }
}
