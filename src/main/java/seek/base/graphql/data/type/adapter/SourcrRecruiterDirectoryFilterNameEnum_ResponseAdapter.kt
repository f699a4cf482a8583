/*
 * Converts the filter-name enum to and from a JSON string: fromJson passes the read string through
 * safeValueOf, and toJson writes the enum's rawValue. The filter input adapter uses it for its
 * optional name field.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SourcrRecruiterDirectoryFilterNameEnum

public object SourcrRecruiterDirectoryFilterNameEnum_ResponseAdapter :
    Adapter<SourcrRecruiterDirectoryFilterNameEnum> {
  /**
   * A JSON null makes nextString() return null, and the !! then throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourcrRecruiterDirectoryFilterNameEnum =
      SourcrRecruiterDirectoryFilterNameEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrRecruiterDirectoryFilterNameEnum,
  ) {
    writer.value(value.rawValue)
  }
}
