/*
 * Converts the CareerFeedEnrichmentModel enum to and from JSON. It reads a string token and maps
 * it through safeValueOf, and it writes the value's rawValue back out as a string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CareerFeedEnrichmentModel

object CareerFeedEnrichmentModel_ResponseAdapter : Adapter<CareerFeedEnrichmentModel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedEnrichmentModel {
    // The !! throws a NullPointerException when the reader yields null, so null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CareerFeedEnrichmentModel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedEnrichmentModel,
  ) {
    writer.value(value.rawValue)
  }
}
