/*
 * Maps the profile-field enum to and from a JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SpecReqProfileField

public object SpecReqProfileField_ResponseAdapter : Adapter<SpecReqProfileField> {
  /**
   * nextString() returns null for a JSON null, and the !! then throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SpecReqProfileField = SpecReqProfileField.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpecReqProfileField,
  ) {
    writer.value(value.rawValue)
  }
}
