/*
 * Reads and writes the profile-type enum as a JSON string. Incoming text is mapped through
 * safeValueOf, and rawValue is written on the way out. The page analytics input uses this adapter
 * for its required pageType.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SourcrRecruiterDirectoryProfileTypeEnum

public object SourcrRecruiterDirectoryProfileTypeEnum_ResponseAdapter :
    Adapter<SourcrRecruiterDirectoryProfileTypeEnum> {
  /**
   * The !! throws NullPointerException when the JSON value is null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourcrRecruiterDirectoryProfileTypeEnum =
      SourcrRecruiterDirectoryProfileTypeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrRecruiterDirectoryProfileTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
