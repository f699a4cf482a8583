package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.QualificationStatus

object QualificationStatus_ResponseAdapter : Adapter<QualificationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QualificationStatus {
    // The !! throws NullPointerException if no string comes back, before safeValueOf is reached.
    val rawValue = reader.x0()!!
    return QualificationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QualificationStatus,
  ) {
    // Writes rawValue, the string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
