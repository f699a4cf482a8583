package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query
import seek.base.graphql.data.type.JobSearchV7QueryInput

public class JobSearchNewSchemaQuery(
  public val params: JobSearchV7QueryInput,
) : Query<JobSearchNewSchemaQuery.Data> {
  /**
   * Recomputed on every access because it is a getter. Each ${'$'} emits a literal dollar sign, so
   * $params, $locale, $timezone and $zone reach the server as GraphQL variables rather than being
   * read as Kotlin string templates.
   */
  public companion object {
    /**
     * GraphQL document sent for this operation.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query JobSearchNewSchema(${'$'}params: JobSearchV7QueryInput!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}zone: Zone!) { jobSearchV7(params: ${'$'}params) { results { jobs { id title abstract adDisplay advertiser { id name } employer { id name companyId companyUrl } categories { id label(locale: ${'$'}locale) } location { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: DISPLAY_NAME, labelType: SHORT) } cjs { workTypes { sourceId name } source { isAutoIncluded } salary { hideSalary minimum maximum currency period displayValue } roleTitles { shortId isDistinct } product { branding { sourceId } bullets adType { sourceId } } } createdAt { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } salary { period min max currency } solMetadata tags url workArrangements { id label { lang text } } activity { visitedApplicationSite { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } applicationEnds { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } applicationStarts { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } impressions { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } jobDetails { count mostRecent { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) shortLabel longLabel shortAbsoluteLabel longAbsoluteLabel shortMonthYearAbsoluteLabel dateTime dateTimeUtc seekMaxPollLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } } } pagination { page pageSize resultCount } } enrichment { facets { categoryV1 { id label { lang text } count } distinctTitleV1 { id label { lang text } count } } suggestions { relatedSearchesV1 { totalJobs text } employerV1 { organisationId organisationName totalJobs } locationV1 { local { completions { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: CONTEXTUAL_NAME, labelType: SHORT) } sequence } international { completions { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: CONTEXTUAL_NAME, labelType: SHORT) } sequence } showSABFilter } canonicalV1 { text where { id name } } spellingCorrectionV1 { type params { country text where whereId filter { category createdAt organisationId organisationName newSince salaryMin workArrangement } searchToken sort distanceKms } count label { lang defaultText text } searchToken } companyV1 { params { country text where whereId filter { category createdAt organisationId organisationName newSince salaryMin workArrangement } searchToken sort distanceKms } count label { lang defaultText text } searchToken } } } context { representations { uiV1 { country text where whereId filter { category createdAt organisationId organisationName newSince salaryMin workArrangement } searchToken sort distanceKms } } searchToken } metadata { request { correlationId } experiments } } }"
  }

  /**
   * Every field is nullable, so each one may be absent in a response.
   */
  public data class Cjs(
    public val workTypes: List<WorkType>?,
    public val source: Source?,
    public val salary: Salary?,
    public val roleTitles: List<RoleTitle>?,
    public val product: Product?,
  )

  /**
   * searchToken may be null here even though CompanyV1 requires one.
   */
  public data class Context(
    public val representations: Representations?,
    public val searchToken: String?,
  )

  /**
   * Every field is non-null. The same nine-field selection is requested for createdAt and for each
   * activity mostRecent, with label taking context JOB_POSTED, length SHORT and the timezone and
   * locale variables. seekMaxPollLabel is still selected in the document, so it stays here until
   * it is dropped there.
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
   * count and searchToken are always present, but params and label may be null.
   */
  public data class CompanyV1(
    public val params: Params1?,
    public val count: Int,
    public val label: Label4?,
    public val searchToken: String,
  )

  /**
   * Same shape as Completion1. A label is requested with context CONTEXTUAL_NAME and labelType
   * SHORT but may be null, so callers must have a fallback.
   */
  public data class Completion(
    public val id: String,
    public val label: String?,
  )

  /**
   * Separate type from Completion despite identical fields, so values must be converted to pass
   * between them.
   */
  public data class Completion1(
    public val id: String,
    public val label: String?,
  )
}
