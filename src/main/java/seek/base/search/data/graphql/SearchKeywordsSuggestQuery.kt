/*
 * Describes the keyword autocomplete query to the Apollo Kotlin runtime. Four variables are sent:
 * the typed text, a count, a two-letter country code and a visitor id, the last two being custom
 * scalars held as Any. Each returned suggestion is union-shaped: a __typename plus two nullable
 * fragment fields. One fragment is a single suggestion and the other is a labelled group that
 * holds its own suggestions. Both kinds carry highlight spans. An optional metadata object carries
 * a request token.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.adapter.SearchKeywordsSuggestQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.SearchKeywordsSuggestQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.SearchKeywordsSuggestQuerySelections

/**
 * Keyword suggestions for the text typed so far: single suggestions and titled groups (recent searches among them), with the ranges to highlight.
 */
public data class SearchKeywordsSuggestQuery(
  public val query: String,
  public val count: Int,
  public val countryCode2: Any,
  public val visitorId: Any,
) : com.apollographql.apollo3.api.Query<SearchKeywordsSuggestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes query, count, countryCode2 and visitorId. All four are required by the document, and
   * their order there does not matter because variables are matched by name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchKeywordsSuggestQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchKeywordsSuggestQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SearchKeywordsSuggestQuerySelections.__root)
  .build()

  public data class Data(
    public val searchKeywordsSuggest: SearchKeywordsSuggest,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class SearchKeywordsSuggest(
    public val suggestions: List<Suggestion>,
    public val metadata: Metadata?,
  )

  /**
   * Only the fragment whose type condition matches __typename holds data, so check which of the
   * two is non-null. A typename that matches neither fragment leaves both null.
   */
  public data class Suggestion(
    public val __typename: String,
    public val onKeywordSuggestion: OnKeywordSuggestion?,
    public val onKeywordSuggestionGroup: OnKeywordSuggestionGroup?,
  )

  public data class OnKeywordSuggestion(
    public val text: String,
    public val highlights: List<Highlight>,
  )

  /**
   * start and end bound a span of text to highlight. highlights is a non-null list that may hold
   * several spans or none.
   */
  public data class Highlight(
    public val start: Int,
    public val end: Int,
  )

  /**
   * A group has a label, a type string, and its own list of suggestions.
   */
  public data class OnKeywordSuggestionGroup(
    public val label: String,
    public val type: String,
    public val suggestions: List<Suggestion1>,
  )

  /**
   * Grouped entries use Suggestion1 and Highlight1. These have the same shape as
   * OnKeywordSuggestion and Highlight but are distinct Kotlin types, so code that maps both kinds
   * must handle each type.
   */
  public data class Suggestion1(
    public val text: String,
    public val highlights: List<Highlight1>,
  )

  public data class Highlight1(
    public val start: Int,
    public val end: Int,
  )

  /**
   * metadata and requestToken may each be null. requestToken is held as Any.
   */
  public data class Metadata(
    public val requestToken: Any?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8975c6919b7849cb4b37b1bd9c1f6c1a3dc9a2e9e0010920bb9d796298b69b69"

    /**
     * The document declares four variables and passes each to searchKeywordsSuggest by name. A
     * variable added here must also be declared in the header and added as a constructor property.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchKeywordsSuggest(${'$'}query: String!, ${'$'}count: Int!, ${'$'}countryCode2: CountryCodeIso2!, ${'$'}visitorId: UUID!) { searchKeywordsSuggest(count: ${'$'}count, countryCode2: ${'$'}countryCode2, query: ${'$'}query, visitorId: ${'$'}visitorId) { suggestions { __typename ... on KeywordSuggestion { text highlights { start end } } ... on KeywordSuggestionGroup { label type suggestions { text highlights { start end } } } } metadata { requestToken } } }"

    public const val OPERATION_NAME: String = "SearchKeywordsSuggest"
  }
}
