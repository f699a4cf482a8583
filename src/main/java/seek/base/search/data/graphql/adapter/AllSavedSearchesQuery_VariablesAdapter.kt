/*
 * Serializes the saved-searches query's three variables, languageCode, locale and timezone, as
 * named JSON fields. The variables are only written, never read.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.search.data.graphql.AllSavedSearchesQuery

public object AllSavedSearchesQuery_VariablesAdapter : Adapter<AllSavedSearchesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery {
    // Reading variables is not supported: every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes names straight into an object the caller has already opened, passing each value through
   * AnyAdapter.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery) {
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
