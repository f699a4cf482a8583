/*
 * Describes one GraphQL query that fetches query recommendations for a site key and locale, with
 * an optional visitor id and channel. Apollo calls serializeVariables to write the constructor
 * values as request variables and sends the document or its id. It then reads the response through
 * adapter() into Data. The nested Data, QueryRecommendations, Item and Parameter classes mirror
 * the selection set in OPERATION_DOCUMENT.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Query
import seek.base.search.data.graphql.adapter.QueryRecommendationsQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.QueryRecommendationsQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.QueryRecommendationsQuerySelections

/**
 * Optional.Absent differs from Optional.Present(null): the first means the variable was not given,
 * the second an explicit null.
 */
data class QueryRecommendationsQuery(
  val siteKey: String,
  val locale: Any,
  val solVisitorId: Optional<String?> = Optional.Absent,
  val channel: Optional<String?> = Optional.Absent,
) : Query<QueryRecommendationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    QueryRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      QueryRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type).selections(QueryRecommendationsQuerySelections.__root).build()

  data class Data(
    val queryRecommendations: QueryRecommendations?,
  ) : Query.Data

  data class QueryRecommendations(
    val requestId: String,
    val items: List<Item>,
  )

  data class Item(
    val searchQueryString: Any?,
    val parameters: List<Parameter>,
  )

  data class Parameter(
    val type: String,
    val value: List<String>,
  )

  companion object {
    const val OPERATION_ID: String = "4e36bbe8d9832fab73799c6759e6494c3b68de6ae10a47556205818c863c13e5"

    const val OPERATION_NAME: String = "QueryRecommendations"

    /**
     * Each ${'$'} template yields a literal dollar sign for a GraphQL variable, and siteKey and
     * locale are passed again to searchQueryString and parameters inside each item.
     */
    val OPERATION_DOCUMENT: String =
        "query QueryRecommendations(${'$'}siteKey: String!, ${'$'}locale: Locale!, ${'$'}solVisitorId: String, ${'$'}channel: String) { queryRecommendations(siteKey: ${'$'}siteKey, locale: ${'$'}locale, solVisitorId: ${'$'}solVisitorId, channel: ${'$'}channel) { requestId items { searchQueryString(siteKey: ${'$'}siteKey, locale: ${'$'}locale) parameters(siteKey: ${'$'}siteKey, locale: ${'$'}locale) { type value } } } }"
  }
}
