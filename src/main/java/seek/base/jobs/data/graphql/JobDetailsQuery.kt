/*
 * Describes the JobDetails query for the Apollo client: the variables it sends and the typed tree
 * it parses from the reply. The four constructor values fill the document's variables. jobId picks
 * the ad, while locale, zone and timezone feed the labels and links that depend on them. Each
 * nested data class mirrors one selection set, and its nullability follows the document. Callers
 * must therefore handle a missing jobDetails, company profile or personalised block, and the other
 * optional parts.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.adapter.JobDetailsQuery_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.JobDetailsQuery_VariablesAdapter
import seek.base.jobs.data.graphql.selections.JobDetailsQuerySelections

/**
 * The whole job ad (the Full variant of the job detail; JobDetailsRefetch fetches its personalised
 * parts again): the ad's key and secondary info, its text, the advertiser's company profile, and
 * when the candidate applied for it.
 */
public data class JobDetailsQuery(
  public val jobId: String,
  public val locale: Any,
  public val zone: Any,
  public val timezone: Any,
) : Query<JobDetailsQuery.Data> {
  /**
   * id(), document() and name() give the client the fixed identifiers of this operation.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes jobId, locale, zone and timezone. The last three are typed Any
   * because the document declares them as the Locale, Zone and Timezone scalars.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  public override fun adapter(): Adapter<Data> = JobDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, of the schema's Query type, and carries this operation's
   * selections for Apollo's cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobDetailsQuerySelections.__root)
  .build()

  /**
   * jobDetails is null when the reply holds no details for the id.
   */
  public data class Data(
    public val jobDetails: JobDetails?,
  ) : Query.Data

  public data class JobDetails(
    public val job: Job,
    public val companyProfile: CompanyProfile?,
    public val personalised: Personalised?,
  )

  /**
   * Only the applied date is read; a null appliedDateTime means the reply has no applied date.
   */
  public data class Personalised(
    public val appliedDateTime: AppliedDateTime?,
  )

  public data class AppliedDateTime(
    public val shortAbsoluteLabel: String,
  )

  /**
   * content is asked for with platform ANDROID, and shareLink with the zone and locale variables.
   */
  public data class Job(
    public val id: String,
    public val title: String,
    public val abstract: String?,
    public val content: String,
    public val isExpired: Boolean,
    public val isLinkOut: Boolean,
    public val shareLink: String?,
    public val advertiser: Advertiser,
    public val location: Location,
    public val classifications: List<Classification>,
    public val workTypes: WorkTypes?,
    public val workArrangements: List<WorkArrangement>?,
    public val salary: Salary?,
    public val listedAt: ListedAt?,
    public val products: Products?,
    public val questions: List<String>?,
  )

  public data class Advertiser(
    public val id: String,
    public val name: String,
    public val isVerified: Boolean?,
  )

  /**
   * The label is asked for in its LONG form, in the given locale.
   */
  public data class Location(
    public val label: String,
  )

  public data class Classification(
    public val id: String,
    public val label: String,
  )

  public data class WorkTypes(
    public val label: String,
  )

  public data class WorkArrangement(
    public val label: String,
  )

  public data class Salary(
    public val label: String,
    public val currencyLabel: String?,
  )

  /**
   * label is the short JOB_POSTED text for the given timezone and locale; dateTimeUtc is the raw
   * time beside it.
   */
  public data class ListedAt(
    public val label: String,
    public val dateTimeUtc: String,
  )

  /**
   * Both branding and bullets may be absent, and branding's logo may be missing too.
   */
  public data class Products(
    public val branding: Branding?,
    public val bullets: List<String>?,
  )

  public data class Branding(
    public val logo: Logo?,
  )

  public data class Logo(
    public val url: String,
  )

  /**
   * Asked for with the zone. perksAndBenefits is never null, though it may be empty.
   */
  public data class CompanyProfile(
    public val id: String,
    public val name: String,
    public val overview: Overview?,
    public val reviewsSummary: ReviewsSummary?,
    public val perksAndBenefits: List<PerksAndBenefit>,
  )

  public data class Overview(
    public val industry: String?,
    public val size: String?,
    public val paragraphs: List<String>,
  )

  /**
   * The overall rating's value is a Double, and its review count comes as a number plus a
   * description text.
   */
  public data class ReviewsSummary(
    public val overallRating: OverallRating,
  )

  public data class OverallRating(
    public val value: Double,
    public val numberOfReviews: NumberOfReviews,
  )

  public data class NumberOfReviews(
    public val value: Int,
    public val description: String,
  )

  public data class PerksAndBenefit(
    public val title: String,
    public val description: String?,
  )
  /**
   * Holds the id, document and name that id(), document() and name() return.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "e339e9f4c5402ade46014834a2475ff0dc07ba71aa564e05dc8d65c6ec646ed4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobDetails(${'$'}jobId: ID!, ${'$'}locale: Locale!, ${'$'}zone: Zone!, ${'$'}timezone: Timezone!) { jobDetails(id: ${'$'}jobId) { job { id title abstract content(platform: ANDROID) isExpired isLinkOut shareLink(platform: ANDROID, zone: ${'$'}zone, locale: ${'$'}locale) advertiser { id name(locale: ${'$'}locale) isVerified } location { label(locale: ${'$'}locale, type: LONG) } classifications { id label } workTypes { label(locale: ${'$'}locale) } workArrangements { label } salary { label currencyLabel(zone: ${'$'}zone) } listedAt { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) dateTimeUtc } products { branding { logo { url } } bullets } questions } companyProfile(zone: ${'$'}zone) { id name overview { industry size paragraphs } reviewsSummary { overallRating { value numberOfReviews { value description } } } perksAndBenefits { title description } } personalised { appliedDateTime { shortAbsoluteLabel(locale: ${'$'}locale, timezone: ${'$'}timezone) } } } }"

    public const val OPERATION_NAME: String = "JobDetails"
  }
}
