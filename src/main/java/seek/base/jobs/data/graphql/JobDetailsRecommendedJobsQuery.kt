/*
 * Describes the JobDetailsRecommendedJobs query for the Apollo client: for one job id it fetches
 * the recommended jobs shown beside it. The six constructor values fill the document's variables.
 * visitorId, platform and zone go to recommendedJobs, while locale and timezone shape the labels.
 * The reply is parsed into nested data classes whose nullability follows the document, so both the
 * list and each entry's job may be missing.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.graphql.data.type.Platform
import seek.base.jobs.data.graphql.adapter.JobDetailsRecommendedJobsQuery_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.JobDetailsRecommendedJobsQuery_VariablesAdapter
import seek.base.jobs.data.graphql.selections.JobDetailsRecommendedJobsQuerySelections

/**
 * zone, locale and timezone are typed Any for the Zone, Locale and Timezone scalars, while
 * platform uses the schema's Platform enum.
 */
public data class JobDetailsRecommendedJobsQuery(
  public val jobId: String,
  public val zone: Any,
  public val locale: Any,
  public val timezone: Any,
  public val visitorId: String,
  public val platform: Platform,
) : Query<JobDetailsRecommendedJobsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes all six variables through the variables adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobDetailsRecommendedJobsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = JobDetailsRecommendedJobsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the schema's Query type, with this operation's selections for Apollo's cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobDetailsRecommendedJobsQuerySelections.__root)
  .build()

  /**
   * A null jobDetails and a null recommendedJobs both leave no list to show.
   */
  public data class Data(
    public val jobDetails: JobDetails?,
  ) : Query.Data

  public data class JobDetails(
    public val recommendedJobs: List<RecommendedJob>?,
  )

  /**
   * solMetadata is kept as a raw JsonElement, not parsed into typed fields. job may be null, so an
   * entry can arrive with no job at all.
   */
  public data class RecommendedJob(
    public val solMetadata: JsonElement?,
    public val job: Job?,
  )

  /**
   * Unlike JobDetailsQuery's Job, abstract and workTypes are non-null here, and salary has only a
   * label.
   */
  public data class Job(
    public val id: String,
    public val title: String,
    public val abstract: String,
    public val advertiser: Advertiser,
    public val location: Location,
    public val workTypes: WorkTypes,
    public val salary: Salary?,
    public val createdAt: CreatedAt,
    public val products: Products?,
  )

  public data class Advertiser(
    public val name: String,
  )

  public data class Location(
    public val label: String,
  )

  public data class WorkTypes(
    public val label: String,
  )

  public data class Salary(
    public val label: String,
  )

  /**
   * The created label uses the short JOB_POSTED form in the given locale and timezone.
   */
  public data class CreatedAt(
    public val label: String,
  )

  /**
   * Either bullets or branding may be absent.
   */
  public data class Products(
    public val bullets: List<String>?,
    public val branding: Branding?,
  )

  public data class Branding(
    public val logo: Logo?,
  )

  public data class Logo(
    public val url: String,
  )

  /**
   * Holds the id, document and name that id(), document() and name() return.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "595ffb95ea181e93939f6af3c4cb16961cf180042442b5b0241fb10597bb9d67"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobDetailsRecommendedJobs(${'$'}jobId: ID!, ${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}visitorId: String!, ${'$'}platform: Platform!) { jobDetails(id: ${'$'}jobId) { recommendedJobs(visitorId: ${'$'}visitorId, platform: ${'$'}platform, zone: ${'$'}zone) { solMetadata job { id title abstract advertiser { name(locale: ${'$'}locale) } location { label(locale: ${'$'}locale) } workTypes { label(locale: ${'$'}locale) } salary { label } createdAt { label(context: JOB_POSTED, length: SHORT, locale: ${'$'}locale, timezone: ${'$'}timezone) } products { bullets branding { logo { url } } } } } } }"

    public const val OPERATION_NAME: String = "JobDetailsRecommendedJobs"
  }
}
