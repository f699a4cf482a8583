/*
 * Serializes a RecommendedJobsChatContextConfidenceInput into key/value pairs inside a JSON object
 * opened by the caller; fromJson is unsupported and throws. All thirteen fields are optional, and
 * each is written only when Optional.Present, in a fixed order from titles to keywords. Eleven of
 * the fields are nullable lists of nullable strings; only salaryFrom and salaryTo are single
 * nullable strings.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RecommendedJobsChatContextConfidenceInput

object RecommendedJobsChatContextConfidenceInput_InputAdapter :
    Adapter<RecommendedJobsChatContextConfidenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedJobsChatContextConfidenceInput {
    // Any attempt to read this type from a response fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedJobsChatContextConfidenceInput,
  ) {
    // If every field is Absent, no keys are written and the caller's object stays empty.
    if (value.titles is Optional.Present) {
      writer.name("titles")
      // list() writes a JSON array element by element, and each element may be null, while
      // nullable() lets the whole list be Present(null). For example, Present(listOf("Engineer",
      // null)) writes "titles":["Engineer",null], and Present(null) writes "titles":null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.titles as Optional.Present)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.locations as Optional.Present)
    }
    if (value.locationText is Optional.Present) {
      writer.name("locationText")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.locationText as Optional.Present)
    }
    if (value.classifications is Optional.Present) {
      writer.name("classifications")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.classifications as Optional.Present)
    }
    if (value.salaryFrom is Optional.Present) {
      writer.name("salaryFrom")
      // Unlike the annualized salary fields below, salaryFrom is a single nullable string rather
      // than a list, so Present("50000") writes "salaryFrom":"50000".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.salaryFrom as Optional.Present)
    }
    if (value.salaryTo is Optional.Present) {
      writer.name("salaryTo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.salaryTo as Optional.Present)
    }
    // The annualized salary bounds go through the list adapter, so they must be supplied as lists
    // of strings even though the plain salary bounds are scalars.
    if (value.salaryFromAnnualized is Optional.Present) {
      writer.name("salaryFromAnnualized")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.salaryFromAnnualized as Optional.Present)
    }
    if (value.salaryToAnnualized is Optional.Present) {
      writer.name("salaryToAnnualized")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.salaryToAnnualized as Optional.Present)
    }
    if (value.workType is Optional.Present) {
      writer.name("workType")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.workType as Optional.Present)
    }
    if (value.workArrangement is Optional.Present) {
      writer.name("workArrangement")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.workArrangement as Optional.Present)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.companies as Optional.Present)
    }
    if (value.skills is Optional.Present) {
      writer.name("skills")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.skills as Optional.Present)
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.keywords as Optional.Present)
    }
  }
}
