/*
 * Maps the UnconfirmedDataType enum to its JSON string form: fromJson reads a string and resolves
 * it with safeValueOf, and toJson writes back the rawValue text.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.UnconfirmedDataType

public object UnconfirmedDataType_ResponseAdapter : Adapter<UnconfirmedDataType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnconfirmedDataType {
    // The !! means a JSON null here ends in a NullPointerException.
    val rawValue = reader.nextString()!!
    return UnconfirmedDataType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnconfirmedDataType,
  ) {
    writer.value(value.rawValue)
  }
}
