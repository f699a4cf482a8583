/*
 * Describes one Apollo GraphQL job search query. An instance holds the four variables, and its
 * overrides give Apollo the document text, identifier, name, variable writer and response adapter.
 * Apollo writes params, locale, timezone and zone through serializeVariables and sends the
 * request. It then parses the JSON reply through adapter() into the nested Data tree. Each nested
 * data class mirrors one selection set in OPERATION_DOCUMENT, and numbered names such as
 * MostRecent1 or Label3 are separate classes for same-shaped selections at different paths.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.graphql.data.type.JobSearchV7AdDisplay
import seek.base.graphql.data.type.JobSearchV7QueryInput
import seek.base.search.data.graphql.adapter.JobSearchNewSchemaQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.JobSearchNewSchemaQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.JobSearchNewSchemaQuerySelections

/**
 * Holds the variables for one request. As a data class, two queries with equal params, locale,
 * timezone and zone compare equal. locale, timezone and zone are typed Any and cannot be null,
 * matching $locale: Locale!, $timezone: Timezone! and $zone: Zone! in the document; their JSON
 * form is left to the variables adapter.
 */
data class JobSearchNewSchemaQuery(
    val params: JobSearchV7QueryInput,
    val locale: Any,
    val timezone: Any,
    val zone: Any,
) : Query<JobSearchNewSchemaQuery.Data> {
    /**
     * Keeping these values in the companion lets the identifier, name and document be read without
     * building an instance; the overrides below just return them.
     */
    companion object {
        /**
         * Opaque identifier returned by id(); nothing here derives it from OPERATION_DOCUMENT at
         * runtime, so the code treats it only as a fixed string.
         */
        const val OPERATION_ID: String = "3095df86cf3d9eba4b8566f9ee385c7e60bec672af7f66a23b3f8b747c391843"

        /**
         * GraphQL document sent for this operation.
         *
         * Recomputed on every access because it is a getter. Each ${'$'} emits a literal dollar sign, so
         * $params, $locale, $timezone and $zone reach the server as GraphQL variables rather than being
         * read as Kotlin string templates.
         */
        public val OPERATION_DOCUMENT: String
          get() =
            "query JobSearchNewSchema(${'$'}params: JobSearchV7QueryInput!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}zone: Zone!) { jobSearchV7(params: ${'$'}params) { results { jobs { id title abstract adDisplay advertiser { id name } employer { id name companyId companyUrl } categories { id label(locale: ${'$'}locale) } location { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: DISPLAY_NAME, labelType: SHORT) } cjs { workTypes { sourceId name } source { isAutoIncluded } salary { hideSalary minimum maximum currency period displayValue } roleTitles { shortId isDistinct } product { branding { sourceId } bullets adType { sourceId } } } createdAt { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } salary { period min max currency } solMetadata tags url workArrangements { id label { lang text } } activity { visitedApplicationSite { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } applicationEnds { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } applicationStarts { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } impressions { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } jobDetails { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } } } pagination { page pageSize resultCount } } enrichment { facets { categoryV1 { id label { lang text } count } distinctTitleV1 { id label { lang text } count } } suggestions { relatedSearchesV1 { totalJobs text } employerV1 { organisationId organisationName totalJobs } locationV1 { local { completions { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: CONTEXTUAL_NAME, labelType: SHORT) } sequence } international { completions { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: CONTEXTUAL_NAME, labelType: SHORT) } sequence } showSABFilter } canonicalV1 { text where { id name } } spellingCorrectionV1 { type params { country text where whereId filter { category createdAt organisationId organisationName newSince salaryMin workArrangement } searchToken sort distanceKms } count label { lang defaultText text } searchToken } companyV1 { params { country text where whereId filter { category createdAt organisationId organisationName newSince salaryMin workArrangement } searchToken sort distanceKms } count label { lang defaultText text } searchToken } } } context { representations { uiV1 { country text where whereId filter { category createdAt organisationId organisationName newSince salaryMin workArrangement } searchToken sort distanceKms } } searchToken } metadata { request { correlationId } experiments } } }"

        /**
         * Matches the name after the query keyword in OPERATION_DOCUMENT and is returned by
         * name().
         */
        const val OPERATION_NAME: String = "JobSearchNewSchema"
    }

    /**
     * Apollo reads the response's data object through this adapter. obj() wraps the generated Data
     * adapter so that it parses a JSON object into Data, whose single field jobSearchV7 may be
     * null.
     */
    override fun adapter(): Adapter<Data> = JobSearchNewSchemaQuery_ResponseAdapter.Data.obj()

    /**
     * Delegates to the companion getter, so the text returned keeps the $ variable markers that
     * the document declares.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the field tree at runtime: a root field named data of the schema's Query type, with
     * children taken from JobSearchNewSchemaQuerySelections.__root. The schema type is fully
     * qualified because the imported name Query already refers to the Apollo interface this class
     * implements.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
    .selections(JobSearchNewSchemaQuerySelections.__root)
    .build()

    /**
     * Writes the four constructor values as the request's variables object. customScalarAdapters
     * is passed through so that values whose GraphQL types are custom scalars can be encoded by
     * the adapters registered for them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        JobSearchNewSchemaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Maps jobs.cjs.product.adType, of which only sourceId is selected.
     */
    data class AdType(
        val sourceId: String,
    )

    /**
     * Advertiser of a job, with id and name both non-null.
     */
    data class Advertiser(
        val id: String,
        val name: String,
    )

    /**
     * Maps jobs.cjs.product.branding.
     */
    data class Branding(
        val sourceId: String,
    )

    /**
     * Canonical search suggestion; where holds id and name pairs as Where objects.
     */
    data class CanonicalV1(
        val text: String?,
        val where: List<Where>?,
    )

    /**
     * One entry of a job's categories. label holds the server's text for $locale, since the
     * document asks for label(locale: $locale).
     */
    data class Category(
        val id: String,
        val label: String,
    )

    /**
     * Category facet bucket from enrichment.facets; count is non-null while label, a Label1, may
     * be missing.
     */
    data class CategoryV1(
        val id: String,
        val label: Label1?,
        val count: Int,
    )

    /**
     * Per-job activity counters. The five sections use MostRecent, MostRecent1, MostRecent2,
     * MostRecent3 and MostRecent4 in the order declared.
     */
    data class Activity(
        val visitedApplicationSite: VisitedApplicationSite?,
        val applicationEnds: ApplicationEnds?,
        val applicationStarts: ApplicationStarts?,
        val impressions: Impressions?,
        val jobDetails: JobDetails?,
    )

    /**
     * Application-end counter; count is non-null and mostRecent is null when no latest timestamp
     * is returned.
     */
    data class ApplicationEnds(
        val count: Int,
        val mostRecent: MostRecent1?,
    )

    /**
     * Application-start counter with the same rule: count non-null, mostRecent optional.
     */
    data class ApplicationStarts(
        val count: Int,
        val mostRecent: MostRecent2?,
    )


  /**
   * The cjs sub-object of a job; every field is nullable, including the workTypes and roleTitles
   * lists.
   */
  public data class Cjs(
    public val workTypes: List<WorkType>?,
    public val source: Source?,
    public val salary: Salary?,
    public val roleTitles: List<RoleTitle>?,
    public val product: Product?,
  )

  /**
   * Search context; representations.uiV1 repeats the search parameters with its own Filter2, next
   * to a searchToken.
   */
  public data class Context(
    public val representations: Representations?,
    public val searchToken: String?,
  )

  /**
   * Creation time labels for a job. label is requested with context JOB_POSTED, length SHORT and
   * the caller's timezone and locale, while the other label fields take no arguments.
   */
  public data class CreatedAt(
    public val label: String,
    public val shortLabel: String,
    public val longLabel: String,
    public val shortAbsoluteLabel: String,
    public val longAbsoluteLabel: String,
    public val shortMonthYearAbsoluteLabel: String,
    public val dateTime: String,
    public val dateTimeUtc: String,
    /**
     * Use label with context SEEKMAX_POLL_DURATION_LEFT
     */
    @Deprecated("Use label with context SEEKMAX_POLL_DURATION_LEFT")
    public val seekMaxPollLabel: String,
  )

  /**
   * Company suggestion: params uses Params1 and Filter1, label uses Label4, and count and
   * searchToken are non-null.
   */
  public data class CompanyV1(
    public val params: Params1?,
    public val count: Int,
    public val label: Label4?,
    public val searchToken: String,
  )

  /**
   * Local location completion, whose label is requested with context CONTEXTUAL_NAME and labelType
   * SHORT, unlike Location.label, which uses DISPLAY_NAME.
   */
  public data class Completion(
    public val id: String,
    public val label: String?,
  )

  /**
   * Same fields as Completion, used only by International.
   */
  public data class Completion1(
    public val id: String,
    public val label: String?,
  )

  /**
   * Root of the parsed response and the type argument of Query. A null jobSearchV7 means the reply
   * held no search object.
   */
  data class Data(
    val jobSearchV7: JobSearchV7?,
  ) : Query.Data

  /**
   * Distinct-title facet bucket; label uses Label2.
   */
  data class DistinctTitleV1(
    val id: String,
    val label: Label2?,
    val count: Int,
  )

  /**
   * Employer of a job; companyId and companyUrl may be null even when id and name are set.
   */
  data class Employer(
    val id: String,
    val name: String,
    val companyId: String?,
    val companyUrl: String?,
  )

  data class EmployerV1(
    val organisationId: String,
    val organisationName: String,
    val totalJobs: Int?,
  )

  /**
   * Enrichment returned beside the results; facets and suggestions may each be absent.
   */
  data class Enrichment(
    val facets: Facets?,
    val suggestions: Suggestions?,
  )

  data class Facets(
    val categoryV1: List<CategoryV1>?,
    val distinctTitleV1: List<DistinctTitleV1>?,
  )

  /**
   * Filter inside Params for spelling corrections. createdAt, salaryMin and the workArrangement
   * elements are held as Any, so callers must cast them.
   */
  data class Filter(
    val category: List<String>?,
    val createdAt: Any?,
    val organisationId: List<String>?,
    val organisationName: List<String>?,
    val newSince: Int?,
    val salaryMin: Any?,
    val workArrangement: List<Any?>?,
  )

  /**
   * Same fields as Filter, used by Params1 under companyV1.
   */
  data class Filter1(
    val category: List<String>?,
    val createdAt: Any?,
    val organisationId: List<String>?,
    val organisationName: List<String>?,
    val newSince: Int?,
    val salaryMin: Any?,
    val workArrangement: List<Any?>?,
  )

    /**
     * Filter inside UiV1; unlike Filter and Filter1, the elements of workArrangement are declared
     * non-null.
     */
    data class Filter2(
        val category: List<String>?,
        val createdAt: Any?,
        val organisationId: List<String>?,
        val organisationName: List<String>?,
        val newSince: Int?,
        val salaryMin: Any?,
        val workArrangement: List<Any>?,
    )

    /**
     * Impression counter; its latest timestamp uses MostRecent3.
     */
    data class Impressions(
        val count: Int,
        val mostRecent: MostRecent3?,
    )

    /**
     * International location completions; the list is non-null but may be empty, and sequence may
     * be null.
     */
    data class International(
        val completions: List<Completion1>,
        val sequence: Int?,
    )

    /**
     * One search result. Only id is non-null, so code reading a Job must handle every other field
     * being absent. solMetadata keeps the raw kotlinx.serialization JSON tree rather than a typed
     * object.
     */
    data class Job(
        val id: String,
        val title: String?,
        val abstract: String?,
        val adDisplay: JobSearchV7AdDisplay?,
        val advertiser: Advertiser?,
        val employer: Employer?,
        val categories: List<Category>?,
        val location: Location?,
        val cjs: Cjs?,
        val createdAt: CreatedAt?,
        val salary: Salary1?,
        val solMetadata: JsonElement?,
        val tags: List<String>?,
        val url: String?,
        val workArrangements: List<WorkArrangement>?,
        val activity: Activity?,
    )

    /**
     * Job-detail view counter; its latest timestamp uses MostRecent4.
     */
    data class JobDetails(
        val count: Int,
        val mostRecent: MostRecent4?,
    )

    /**
     * Top-level search payload; results, enrichment, context and metadata may each be null on
     * their own.
     */
    data class JobSearchV7(
        val results: Results?,
        val enrichment: Enrichment?,
        val context: Context?,
        val metadata: Metadata?,
    )

    /**
     * Label of a work arrangement. lang and text are non-null here, while Label3 and Label4 make
     * text optional and add defaultText.
     */
    data class Label(
        val lang: String,
        val text: String
    )

    data class Label1(
        val lang: String,
        val text: String
    )

    data class Label2(
        val lang: String,
        val text: String
    )

    /**
     * Label for spellingCorrectionV1; only lang is guaranteed.
     */
    data class Label3(
        val lang: String,
        val defaultText: String?,
        val text: String?
    )

    /**
     * Label for companyV1, with the same fields as Label3.
     */
    data class Label4(
        val lang: String,
        val defaultText: String?,
        val text: String?
    )

    /**
     * Local location completions: a non-null list, possibly empty, plus an optional sequence.
     */
    data class Local(
        val completions: List<Completion>,
        val sequence: Int?
    )

    /**
     * Job location; label is requested with locale, zone, context DISPLAY_NAME and labelType
     * SHORT.
     */
    data class Location(
        val id: String,
        val label: String?
    )

    /**
     * Location suggestions split into local and international groups, plus an optional
     * showSABFilter flag.
     */
    data class LocationV1(
        val local: Local?,
        val international: International?,
        val showSABFilter: Boolean?
    )

    /**
     * Response metadata; request carries the correlationId and experiments is a list of strings.
     */
    data class Metadata(
        val request: Request?,
        val experiments: List<String>?
    )

    /**
     * Latest application-site visit, with the same label fields and arguments as CreatedAt.
     */
    data class MostRecent(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String
    )

    data class MostRecent1(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String,
    )

    data class MostRecent2(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String,
    )

    data class MostRecent3(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String
    )

    data class MostRecent4(
        val label: String,
        val shortLabel: String,
        val longLabel: String,
        val shortAbsoluteLabel: String,
        val longAbsoluteLabel: String,
        val shortMonthYearAbsoluteLabel: String,
        val dateTime: String,
        val dateTimeUtc: String,
        @Deprecated(message = "Use label with context SEEKMAX_POLL_DURATION_LEFT")
        val seekMaxPollLabel: String
    )

    /**
     * Paging data for the results. All three values may be null, so a total page count cannot be
     * computed without null checks.
     */
    data class Pagination(
        val page: Int?,
        val pageSize: Int?,
        val resultCount: Int?
    )

    /**
     * Search parameters attached to a spelling correction. country and sort are Any, and
     * distanceKms is a Double.
     */
    data class Params(
        val country: Any?,
        val text: String?,
        val where: List<String>?,
        val whereId: List<String>?,
        val filter: Filter?,
        val searchToken: String?,
        val sort: Any?,
        val distanceKms: Double?
    )

  data class Product(
    val branding: Branding?,
    val bullets: List<String>?,
    val adType: AdType?,
  )

  /**
   * Search parameters attached to a company suggestion, with the same fields as Params but using
   * Filter1.
   */
  data class Params1(
    val country: Any?,
    val text: String?,
    val where: List<String>?,
    val whereId: List<String>?,
    val filter: Filter1?,
    val searchToken: String?,
    val sort: Any?,
    val distanceKms: Double?,
  )

  data class RoleTitle(
    val shortId: String,
    val isDistinct: Boolean?,
  )

  /**
   * Salary under cjs. hideSalary, minimum, maximum and period may all be null, and displayValue is
   * the server's ready-made text.
   */
  data class Salary(
    val hideSalary: Boolean?,
    val minimum: Double?,
    val maximum: Double?,
    val currency: Any?,
    val period: String?,
    val displayValue: String?,
  )

  data class Representations(
    val uiV1: UiV1?,
  )

  data class RelatedSearchesV1(
    val totalJobs: Int?,
    val text: String?,
  )

  /**
   * Salary directly on the job. Unlike Salary, period is non-null and the bounds are named min and
   * max.
   */
  data class Salary1(
    val period: String,
    val min: Double?,
    val max: Double?,
    val currency: Any?,
  )

  data class Request(
    val correlationId: String?,
  )

  data class Results(
    val jobs: List<Job>?,
    val pagination: Pagination?,
  )

  data class Source(
    val isAutoIncluded: Boolean?,
  )

    /**
     * Spelling correction suggestion; type, count and searchToken are non-null, while params and
     * label may be absent.
     */
    data class SpellingCorrectionV1(
        val type: String,
        val params: Params?,
        val count: Int,
        val label: Label3?,
        val searchToken: String,
    )

    /**
     * Every suggestion kind is optional. relatedSearchesV1 is a list and the others are single
     * objects.
     */
    data class Suggestions(
        val relatedSearchesV1: List<RelatedSearchesV1>?,
        val employerV1: EmployerV1?,
        val locationV1: LocationV1?,
        val canonicalV1: CanonicalV1?,
        val spellingCorrectionV1: SpellingCorrectionV1?,
        val companyV1: CompanyV1?,
    )

    /**
     * Backticks let the property be named after the Kotlin keyword where. Its elements may be
     * null, unlike Params.where and Params1.where.
     */
    data class UiV1(
        val country: Any?,
        val text: String?,
        val `where`: List<String?>?,
        val whereId: List<String>?,
        val filter: Filter2?,
        val searchToken: String?,
        val sort: Any?,
        val distanceKms: Double?,
    )

    data class VisitedApplicationSite(
        val count: Int,
        val mostRecent: MostRecent?,
    )

    data class Where(
        val id: String,
        val name: String,
    )

    /**
     * Work arrangement of a job, with a non-null Label.
     */
    data class WorkArrangement(
        val id: String,
        val label: Label,
    )

    /**
     * Work type under cjs; sourceId and name are both non-null.
     */
    data class WorkType(
        val sourceId: String,
        val name: String,
    )
}
