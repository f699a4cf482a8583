/*
 * Converts the CareerFeedComponent enum to and from its JSON string form: reading takes the next
 * string token and maps it through safeValueOf, and writing emits rawValue, so both directions use
 * the same raw string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CareerFeedComponent

object CareerFeedComponent_ResponseAdapter : Adapter<CareerFeedComponent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedComponent {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return CareerFeedComponent.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedComponent,
  ) {
    writer.value(value.rawValue)
  }
}
