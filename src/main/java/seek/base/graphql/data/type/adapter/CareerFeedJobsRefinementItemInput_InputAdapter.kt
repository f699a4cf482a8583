package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.CareerFeedJobsRefinementItemInput

object CareerFeedJobsRefinementItemInput_InputAdapter : Adapter<CareerFeedJobsRefinementItemInput> {
  /**
   * As with the other input adapters, reading is unsupported and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedJobsRefinementItemInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedJobsRefinementItemInput,
  ) {
    // id is the only optional field here: Absent omits the key, and Present(null) writes it as
    // null.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("question")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.question)
    // options and answers are non-null lists of non-null strings, and an empty list is written as
    // [].
    writer.name("options")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.options)
    writer.name("answers")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.answers)
  }
}
