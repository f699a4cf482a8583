/*
 * Converts AppliedJobStatus between its JSON string form and the enum. Reading takes the next
 * string token and resolves it through safeValueOf, and writing emits the constant's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.AppliedJobStatus

public object AppliedJobStatus_ResponseAdapter : Adapter<AppliedJobStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedJobStatus {
    // The !! turns a null string into a NullPointerException.
    val rawValue = reader.nextString()!!
    return AppliedJobStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppliedJobStatus,
  ) {
    writer.value(value.rawValue)
  }
}
