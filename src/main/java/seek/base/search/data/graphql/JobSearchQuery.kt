/*
 * Describes the main job search query to the Apollo Kotlin runtime. It sends the V6 search params
 * together with a locale and a timezone. The reply is mapped into a deep tree of classes: job
 * listings with their metadata, paging info, sort modes, location, echoed search params, and
 * suggestions such as pills and company searches. Classes named with a trailing 1 exist because a
 * simpler name was already taken elsewhere in the tree. solMetadata arrives as a kotlinx
 * JsonElement rather than a typed class.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.graphql.data.type.JobSearchV6QueryInput
import seek.base.search.data.graphql.adapter.JobSearchQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.JobSearchQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.JobSearchQuerySelections

/**
 * Carries three variables. locale and timezone are custom scalars held as Any, and they only
 * affect how listing dates are labelled.
 */
public data class JobSearchQuery(
  public val params: JobSearchV6QueryInput,
  public val locale: Any,
  public val timezone: Any,
) : Query<JobSearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes params, locale and timezone, all required by the document, passing customScalarAdapters
   * for the two scalar values.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = JobSearchQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobSearchQuerySelections.__root)
  .build()

  public data class Data(
    public val jobSearchV6: JobSearchV6?,
  ) : Query.Data

  /**
   * data holds the listings on this page, while totalCount, a non-null Int, counts the whole
   * search. intentSuggestions and sortModes may contain null elements, so filterNotNull() or null
   * checks are needed before use.
   */
  public data class JobSearchV6(
    public val data: List<Data1>,
    public val info: Info,
    public val intentSuggestions: List<IntentSuggestion?>?,
    public val location: Location1?,
    public val searchExecuted: SearchExecuted?,
    public val searchParams: SearchParams?,
    public val solMetadata: JsonElement?,
    public val sortModes: List<SortMode?>,
    public val suggestions: Suggestions?,
    public val totalCount: Int,
    public val userQueryId: String,
  )

  /**
   * One job listing. It is named Data1 because Data is the response root. solMetadata stays a raw
   * JsonElement, so its keys have to be read by hand.
   */
  public data class Data1(
    public val advertiser: Advertiser?,
    public val branding: Branding?,
    public val bulletPoints: List<String>,
    public val currencyLabel: String?,
    public val displayType: String,
    public val externalReferences: List<ExternalReference>?,
    public val id: String,
    public val isFeatured: Boolean,
    public val listingDate: ListingDate,
    public val locations: List<Location>,
    public val salaryLabel: String,
    public val solMetadata: JsonElement?,
    public val tags: List<Tag>?,
    public val teaser: String,
    public val title: String,
    public val tracking: String,
    public val workArrangements: WorkArrangements?,
    public val workTypes: List<String>,
  )

  public data class Advertiser(
    public val description: String?,
  )

  public data class Branding(
    public val serpLogoUrl: String?,
  )

  /**
   * Each reference has an id, a sourceSystem and a type. Its optional metadata may carry a name
   * and a profile photo URL.
   */
  public data class ExternalReference(
    public val id: String,
    public val sourceSystem: String,
    public val `type`: String,
    public val metadata: Metadata?,
  )

  public data class Metadata(
    public val name: String?,
    public val assets: Assets?,
  )

  public data class Assets(
    public val profilePhotoUrl: String?,
  )

  /**
   * dateTimeUtc is the raw timestamp scalar, held as Any. label is text the server formats from
   * the document's arguments: context JOB_POSTED, length SHORT, and the query's locale and
   * timezone. Changing either variable changes the label but not dateTimeUtc.
   */
  public data class ListingDate(
    public val dateTimeUtc: Any,
    public val label: String,
  )

  public data class Location(
    public val label: String,
  )

  public data class Tag(
    public val `type`: String,
    public val label: String,
  )

  public data class WorkArrangements(
    public val displayText: String?,
  )

  public data class Info(
    public val newSince: Int?,
  )

  public data class IntentSuggestion(
    public val count: Int,
    public val label: Label,
    public val params: Params,
    public val `type`: String,
  )

  public data class Label(
    public val defaultText: String,
  )

  public data class Params(
    public val keywords: String?,
  )

  /**
   * The search's resolved location. It is named Location1 because Location is a listing's label.
   * defaultDistanceKms and isGranular may be null, while whereId and type are always present.
   */
  public data class Location1(
    public val defaultDistanceKms: Double?,
    public val description: String,
    public val isGranular: Boolean?,
    public val `type`: String,
    public val whereId: String,
  )

  public data class SearchExecuted(
    public val keywords: String?,
  )

  /**
   * The property names copy the lowercase field names in the document (salaryrange,
   * workarrangement, and so on). Each value is an optional string.
   */
  public data class SearchParams(
    public val classification: String?,
    public val distance: String?,
    public val keywords: String?,
    public val salaryrange: String?,
    public val salarytype: String?,
    public val subclassification: String?,
    public val where: String?,
    public val workarrangement: String?,
    public val worktype: String?,
    public val tags: String?,
  )

  /**
   * value is what identifies a sort mode, and name is its display text. isActive marks the mode
   * the search used.
   */
  public data class SortMode(
    public val isActive: Boolean,
    public val name: String,
    public val `value`: String,
  )

  /**
   * asyncPillsToken is a String here, while JobSearchAssistQuery takes tokens typed as Any, so
   * passing one to the other goes through that query's scalar adapter. pills and company are both
   * optional.
   */
  public data class Suggestions(
    public val asyncPillsToken: String?,
    public val company: Company?,
    public val pills: List<Pill>?,
    public val showSABFilter: Boolean?,
  )

  public data class Company(
    public val count: Int,
    public val search: Search,
  )

  public data class Search(
    public val companyName: String?,
    public val keywords: String?,
  )

  public data class Pill(
    public val isActive: Boolean,
    public val keywords: String,
    public val label: String,
  )

  public companion object {
    // A fixed string returned by id(). It is not derived from OPERATION_DOCUMENT, so editing the
    // document leaves it unchanged.
    public const val OPERATION_ID: String =
        "fdb76d90d05ae74b06f292b985e9a6fe390650b3f9df658f107ca8e4c1805413"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobSearch(${'$'}params: JobSearchV6QueryInput!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!) { jobSearchV6(params: ${'$'}params) { data { advertiser { description } branding { serpLogoUrl } bulletPoints currencyLabel displayType externalReferences { id sourceSystem type metadata { name assets { profilePhotoUrl } } } id isFeatured listingDate { dateTimeUtc label(context: JOB_POSTED, length: SHORT, locale: ${'$'}locale, timezone: ${'$'}timezone) } locations { label } salaryLabel solMetadata tags { type label } teaser title tracking workArrangements { displayText } workTypes } info { newSince } intentSuggestions { count label { defaultText } params { keywords } type } location { defaultDistanceKms description isGranular type whereId } searchExecuted { keywords } searchParams { classification distance keywords salaryrange salarytype subclassification where workarrangement worktype tags } solMetadata sortModes { isActive name value } suggestions { asyncPillsToken company { count search { companyName keywords } } pills { isActive keywords label } showSABFilter } totalCount userQueryId } }"

    // Returned by name(), and it matches the operation name "JobSearch" in the document.
    public const val OPERATION_NAME: String = "JobSearch"
  }
}
