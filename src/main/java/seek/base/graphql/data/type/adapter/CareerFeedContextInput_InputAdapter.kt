/*
 * Writes a CareerFeedContextInput as name/value pairs for a GraphQL request. Each of its two
 * optional fields is emitted only when it is Optional.Present, so an Absent field leaves no key at
 * all.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.CareerFeedContextInput

object CareerFeedContextInput_InputAdapter : Adapter<CareerFeedContextInput> {
  /**
   * Input types are only sent, never read back from a response, so any attempt to parse one
   * throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedContextInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedContextInput,
  ) {
    // With recsRefinementToken = Present("abc") this writes "recsRefinementToken":"abc".
    // Present(null) writes "recsRefinementToken":null, and Absent writes nothing.
    if (value.recsRefinementToken is Optional.Present) {
      writer.name("recsRefinementToken")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.recsRefinementToken)
    }
    if (value.fakeDoorSubmission is Optional.Present) {
      writer.name("fakeDoorSubmission")
      // The same Present/Absent rule holds for the boolean, so Present(false) and Present(null)
      // are both sent.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.fakeDoorSubmission)
    }
  }
}
