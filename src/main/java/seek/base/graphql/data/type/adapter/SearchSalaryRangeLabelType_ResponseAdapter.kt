/*
 * Maps SearchSalaryRangeLabelType between JSON and Kotlin: fromJson reads a single string token
 * and hands it to safeValueOf, and toJson writes the enum's rawValue as a string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SearchSalaryRangeLabelType

object SearchSalaryRangeLabelType_ResponseAdapter : Adapter<SearchSalaryRangeLabelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalaryRangeLabelType {
    // A null from nextString fails here with a NullPointerException because of the !!.
    val rawValue = reader.nextString()!!
    return SearchSalaryRangeLabelType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SearchSalaryRangeLabelType) {
    writer.value(value.rawValue)
  }
}
