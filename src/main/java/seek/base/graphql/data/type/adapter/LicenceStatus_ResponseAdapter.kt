/*
 * Maps LicenceStatus between Kotlin and the JSON string that the GraphQL schema uses, and the
 * object keeps no state of its own.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.LicenceStatus

public object LicenceStatus_ResponseAdapter : Adapter<LicenceStatus> {
  /**
   * Reading depends on the reader producing a non-null string, otherwise the !! throws. The
   * conversion to an enum value is left to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LicenceStatus =
      LicenceStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LicenceStatus,
  ) {
    // Writing emits rawValue, the string form of the enum value.
    writer.value(value.rawValue)
  }
}
