package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.CareerFeedContextInput

object CareerFeedContextInput_InputAdapter : Adapter<CareerFeedContextInput> {
  /**
   * Input types are only written as request variables, so reading one back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedContextInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedContextInput,
  ) {
    // An Absent field is left out of the object entirely, while Present(null) writes an explicit
    // JSON null, so the two are not interchangeable.
    if (value.recsRefinementToken is Optional.Present) {
      writer.name("recsRefinementToken")
      Adapters.present(Adapters.nullable(Adapters.StringAdapter)).toJson(writer, customScalarAdapters,
          value.recsRefinementToken)
    }
    // Follows the same absent-versus-null rule as recsRefinementToken.
    if (value.fakeDoorSubmission is Optional.Present) {
      writer.name("fakeDoorSubmission")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.fakeDoorSubmission)
    }
  }
}
