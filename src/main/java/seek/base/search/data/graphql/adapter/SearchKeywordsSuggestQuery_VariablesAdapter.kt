/*
 * Writes the keyword-suggestion query's variables as one flat set of JSON fields: query, count,
 * countryCode2 and visitorId, in that order. Reading variables back is refused.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.search.data.graphql.SearchKeywordsSuggestQuery

public object SearchKeywordsSuggestQuery_VariablesAdapter : Adapter<SearchKeywordsSuggestQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery {
    // Every call throws IllegalStateException, because variables only travel outward. A caller
    // that tries to parse them fails here instead of getting a half-built query.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("countryCode2")
    // countryCode2 and visitorId go through AnyAdapter, which writes whatever runtime value they
    // hold. query and count go through the typed String and Int adapters.
    AnyAdapter.toJson(writer, customScalarAdapters, value.countryCode2)
    writer.name("visitorId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.visitorId)
  }
}
