/*
 * Writes a CareerFeedJobsRefinementItemInput into request JSON. An optional id comes first, then
 * the required question and the options and answers string arrays, always in that order.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.CareerFeedJobsRefinementItemInput

object CareerFeedJobsRefinementItemInput_InputAdapter : Adapter<CareerFeedJobsRefinementItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedJobsRefinementItemInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedJobsRefinementItemInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The id key appears only when Present. Absent omits it, and Present(null) writes an
      // explicit null.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("question")
    StringAdapter.toJson(writer, customScalarAdapters, value.question)
    writer.name("options")
    // list() writes the strings as a JSON array. For example, listOf("a","b") gives ["a","b"] and
    // an empty list gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.options)
    writer.name("answers")
    // answers are always written as an array, so a caller with no answers must still pass a list,
    // even an empty one.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.answers)
  }
}
