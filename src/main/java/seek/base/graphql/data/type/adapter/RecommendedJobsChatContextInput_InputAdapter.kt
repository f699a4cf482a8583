/*
 * Serializes a RecommendedJobsChatContextInput into GraphQL request JSON, and reading one back
 * throws. toJson writes only name/value pairs and never opens or closes the enclosing JSON object,
 * so a caller must wrap this adapter with obj(), as the confidence field does here for its own
 * nested adapter. Each of the fifteen fields is optional. An Optional.Absent field is skipped
 * entirely, while Optional.Present(null) writes an explicit null, so the JSON tells an omitted key
 * apart from a null value.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RecommendedJobsChatContextInput

object RecommendedJobsChatContextInput_InputAdapter : Adapter<RecommendedJobsChatContextInput> {
  /**
   * Decoding is not supported for an input type: any call throws IllegalStateException rather than
   * building a value from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedJobsChatContextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedJobsChatContextInput,
  ) {
    // Every field follows the same guard, where the Present check comes before writer.name so a
    // key is never written without its value. present() unwraps the Optional, and nullable() lets
    // the wrapped value be null.
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keywords)
    }
    if (value.titles is Optional.Present) {
      writer.name("titles")
      // titles, locationText and classifications let the list itself be null but not its elements,
      // since StringAdapter is not nullable. For example, Present(null) writes null and
      // Present(["a"]) writes ["a"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.titles)
    }
    if (value.locationText is Optional.Present) {
      writer.name("locationText")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.locationText)
    }
    if (value.classifications is Optional.Present) {
      writer.name("classifications")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.classifications)
    }
    if (value.salaryFrom is Optional.Present) {
      writer.name("salaryFrom")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.salaryFrom)
    }
    if (value.salaryTo is Optional.Present) {
      writer.name("salaryTo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.salaryTo)
    }
    if (value.workType is Optional.Present) {
      writer.name("workType")
      // workType and workArrangement elements go through AnyAdapter, which writes each element by
      // its runtime type rather than as a fixed scalar.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.workType)
    }
    if (value.workArrangement is Optional.Present) {
      writer.name("workArrangement")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.workArrangement)
    }
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timestamp)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      // Unlike titles, the locations, companies and skills lists use NullableStringAdapter for
      // each element, so a list such as ["x", null] is written with its null entry.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.salaryFromAnnualized is Optional.Present) {
      writer.name("salaryFromAnnualized")
      // The annualized salaries are written as JSON integers, while salaryFrom and salaryTo above
      // are written as strings.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.salaryFromAnnualized)
    }
    if (value.salaryToAnnualized is Optional.Present) {
      writer.name("salaryToAnnualized")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.salaryToAnnualized)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.companies)
    }
    if (value.skills is Optional.Present) {
      writer.name("skills")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.skills)
    }
    if (value.confidence is Optional.Present) {
      writer.name("confidence")
      // confidence is a nested object: obj() opens and closes the braces around whatever the
      // nested adapter writes.
      RecommendedJobsChatContextConfidenceInput_InputAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, value.confidence)
    }
  }
}
