/*
 * Describes the location autocomplete query to the Apollo Kotlin runtime. Six variables are sent,
 * and the document also fixes isRemoteEnabled to true. Each returned suggestion is union-shaped: a
 * __typename plus two nullable fragment fields. One fragment is a single location and the other is
 * a labelled group of locations. Every location carries an id, text, whether it is granular, an
 * optional default radius in kilometres, and highlight spans. The group's entries use separate
 * Suggestion1 and Highlight1 classes with the same fields.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.adapter.SearchLocationsSuggestQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.SearchLocationsSuggestQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.SearchLocationsSuggestQuerySelections

/**
 * Location suggestions for the text typed so far, single or in titled groups, each with whether it is granular and its default radius.
 */
public data class SearchLocationsSuggestQuery(
  public val query: String,
  public val count: Int,
  public val country: Any,
  public val locale: Any,
  public val recentLocation: String,
  public val visitorId: Any,
) : com.apollographql.apollo3.api.Query<SearchLocationsSuggestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes query, count, country, locale, recentLocation and visitorId. recentLocation is a
   * non-null String, so "no recent location" has to be sent as some string value rather than null.
   * country, locale and visitorId are scalars held as Any.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchLocationsSuggestQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchLocationsSuggestQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SearchLocationsSuggestQuerySelections.__root)
  .build()

  public data class Data(
    public val searchLocationsSuggest: SearchLocationsSuggest,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class SearchLocationsSuggest(
    public val suggestions: List<Suggestion>,
  )

  /**
   * Check which fragment is non-null rather than relying only on the __typename text. A typename
   * matching neither fragment leaves both null.
   */
  public data class Suggestion(
    public val __typename: String,
    public val onLocationSuggestion: OnLocationSuggestion?,
    public val onLocationSuggestionGroup: OnLocationSuggestionGroup?,
  )

  /**
   * isGranular is non-null here, whereas JobSearchQuery's Location1 has a nullable isGranular.
   * defaultDistanceKms may be null, for example for a location that has no default radius.
   */
  public data class OnLocationSuggestion(
    public val id: String,
    public val text: String,
    public val isGranular: Boolean,
    public val defaultDistanceKms: Double?,
    public val highlights: List<Highlight>,
  )

  /**
   * start and end mark a span of text to highlight. The list may be empty.
   */
  public data class Highlight(
    public val start: Int,
    public val end: Int,
  )

  public data class OnLocationSuggestionGroup(
    public val label: String,
    public val type: String,
    public val suggestions: List<Suggestion1>,
  )

  /**
   * This has the same fields as OnLocationSuggestion but is a separate type, so shared mapping
   * code needs an overload or a small conversion for each.
   */
  public data class Suggestion1(
    public val id: String,
    public val text: String,
    public val isGranular: Boolean,
    public val defaultDistanceKms: Double?,
    public val highlights: List<Highlight1>,
  )

  public data class Highlight1(
    public val start: Int,
    public val end: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8b036c0d5d341270c253a0340953c59888ae6d21b937695332af60a6000a4b61"

    /**
     * isRemoteEnabled: true is a literal in the text, not a variable, so changing it means editing
     * this string. The fixed OPERATION_ID does not follow such edits.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchLocationsSuggest(${'$'}query: String!, ${'$'}count: Int!, ${'$'}country: CountryCodeIso2!, ${'$'}locale: Locale!, ${'$'}recentLocation: String!, ${'$'}visitorId: UUID!) { searchLocationsSuggest(count: ${'$'}count, country: ${'$'}country, isRemoteEnabled: true, locale: ${'$'}locale, query: ${'$'}query, recentLocation: ${'$'}recentLocation, visitorId: ${'$'}visitorId) { suggestions { __typename ... on LocationSuggestion { id text isGranular defaultDistanceKms highlights { start end } } ... on LocationSuggestionGroup { label type suggestions { id text isGranular defaultDistanceKms highlights { start end } } } } } }"

    public const val OPERATION_NAME: String = "SearchLocationsSuggest"
  }
}
