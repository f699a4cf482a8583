package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.RecommendedJobsChatContextInput

/**
 * Writes the chat context as name/value pairs inside a JSON object that the caller has already
 * opened. It never opens or closes the object itself, so the caller must wrap this call.
 */
object RecommendedJobsChatContextInput_InputAdapter : Adapter<RecommendedJobsChatContextInput> {
  /**
   * Input types are only ever sent and never read back from a response, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedJobsChatContextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedJobsChatContextInput,
  ) {
    // Every field of this input is optional. A key is written only when its value is
    // Optional.Present, so an absent field leaves no key at all in the object.
    if (value.keywords is Optional.Present) {
      // Each name call must come directly before its value. Splitting or reordering the pair would
      // attach the value to the wrong key.
      writer.name("keywords")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.keywords)
    }
    if (value.titles is Optional.Present) {
      writer.name("titles")
      Adapters.e(Adapters.b(Adapters.a(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.titles)
    }
    if (value.locationText is Optional.Present) {
      writer.name("locationText")
      Adapters.e(Adapters.b(Adapters.a(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.locationText)
    }
    if (value.classifications is Optional.Present) {
      writer.name("classifications")
      Adapters.e(Adapters.b(Adapters.a(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.classifications)
    }
    if (value.salaryFrom is Optional.Present) {
      writer.name("salaryFrom")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.salaryFrom)
    }
    if (value.salaryTo is Optional.Present) {
      writer.name("salaryTo")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.salaryTo)
    }
    if (value.workType is Optional.Present) {
      writer.name("workType")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer, customScalarAdapters, value.workType)
    }
    if (value.workArrangement is Optional.Present) {
      writer.name("workArrangement")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer, customScalarAdapters, value.workArrangement)
    }
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.timestamp)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      Adapters.e(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.salaryFromAnnualized is Optional.Present) {
      writer.name("salaryFromAnnualized")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.salaryFromAnnualized)
    }
    if (value.salaryToAnnualized is Optional.Present) {
      writer.name("salaryToAnnualized")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.salaryToAnnualized)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      Adapters.e(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.companies)
    }
    if (value.skills is Optional.Present) {
      writer.name("skills")
      Adapters.e(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.skills)
    }
    if (value.confidence is Optional.Present) {
      writer.name("confidence")
      // The nested confidence object is written by its own input adapter, which adds its fields
      // under this key.
      Adapters.e(Adapters.b(Adapters.d(RecommendedJobsChatContextConfidenceInput_InputAdapter)))
            .toJson(writer, customScalarAdapters, value.confidence)
    }
  }
}
