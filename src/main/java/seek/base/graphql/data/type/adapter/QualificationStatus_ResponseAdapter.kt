/*
 * Reads a QualificationStatus from a single JSON string through safeValueOf and writes one back as
 * its rawValue string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.QualificationStatus

object QualificationStatus_ResponseAdapter : Adapter<QualificationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QualificationStatus {
    // The !! turns a null string token into a NullPointerException.
    val rawValue = reader.nextString()!!
    return QualificationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QualificationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
