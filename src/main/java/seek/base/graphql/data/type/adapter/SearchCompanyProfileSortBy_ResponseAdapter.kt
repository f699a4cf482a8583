/*
 * Converts the SearchCompanyProfileSortBy enum to and from JSON strings, and
 * SearchCompanyDetailsFilterInput_InputAdapter uses toJson for its sortBy field.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchCompanyProfileSortBy_ResponseAdapter : Adapter<seek.base.graphql.data.type.SearchCompanyProfileSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.graphql.data.type.SearchCompanyProfileSortBy {
    // The string is required: `!!` throws on null, and safeValueOf then turns the string into a
    // constant.
    val __value = reader.nextString()!!
    return seek.base.graphql.data.type.SearchCompanyProfileSortBy.safeValueOf(__value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.graphql.data.type.SearchCompanyProfileSortBy) {
    // Writes the constant's rawValue as a bare JSON string, so the caller must already have
    // written the field name.
    writer.value(value.rawValue)
  }
}
