/*
 * Reads SourceExperience from the current JSON string through safeValueOf and writes it back as
 * its rawValue, one value per call.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SourceExperience

object SourceExperience_ResponseAdapter : Adapter<SourceExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceExperience {
    // The non-null assertion makes a null string from the reader throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return SourceExperience.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SourceExperience) {
    writer.value(value.rawValue)
  }
}
