/*
 * Describes one GraphQL query for the home career feed, built on Apollo Kotlin. The constructor
 * properties are the query variables, and serializeVariables writes them out through the variables
 * adapter. The response JSON is parsed by adapter() into the nested Data tree below, while
 * rootField() exposes the same selection set to Apollo's normalized cache. Each data class mirrors
 * one selection in OPERATION_DOCUMENT, so the document, the selections, both adapters and these
 * classes have to change together.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.graphql.data.type.CareerFeedComponent
import seek.base.graphql.data.type.CareerFeedEnrichmentModel
import seek.base.graphql.data.type.CareerFeedExperimentInput
import seek.base.home.data.graphql.adapter.CareerFeedQuery_ResponseAdapter
import seek.base.home.data.graphql.adapter.CareerFeedQuery_VariablesAdapter
import seek.base.home.data.graphql.selections.CareerFeedQuerySelections

public data class CareerFeedQuery(
  public val zone: Any,
  public val visitorId: String,
  public val timezone: Any,
  public val locale: Any,
  public val components: List<CareerFeedComponent>,
  public val feedbackReasonsEnabled: Boolean,
  public val aldaNiaEnabled: Boolean,
  public val careerFeedEnrichmentModel: Optional<CareerFeedEnrichmentModel> = Optional.Absent,
  public val experiments: List<CareerFeedExperimentInput>,
) : Query<CareerFeedQuery.Data> {
  /**
   * Apollo can send this id in place of the full document when persisted queries are in use, so it
   * must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it reads the response's JSON object and returns a
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = CareerFeedQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema's root Query type. The normalized cache
   * walks these compiled selections, including arguments such as locale, to split the response
   * into records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(CareerFeedQuerySelections.__root)
      .build()

  /**
   * Writes every constructor property as a variable except an absent Optional. Custom-scalar
   * values are passed through customScalarAdapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CareerFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * viewer and careerFeed are both nullable. A null profileAvatar inside viewer can simply mean
   * that aldaNiaEnabled was false.
   */
  public data class Data(
    public val viewer: Viewer?,
    public val careerFeed: CareerFeed?,
  ) : Query.Data

  public data class Viewer(
    public val profileAvatar: ProfileAvatar?,
  )

  public data class ProfileAvatar(
    public val id: String,
    public val image128Url: String?,
    public val image256Url: String?,
    public val image512Url: String?,
  )

  /**
   * edges is never null, but each edge's node may be. pageInfo and emptyComponentReason are
   * optional and independent of whether edges is empty.
   */
  public data class CareerFeed(
    public val serviceToken: String,
    public val solMetadata: JsonElement?,
    public val pageInfo: PageInfo?,
    public val emptyComponentReason: EmptyComponentReason?,
    public val edges: List<Edge>,
  )

  public data class PageInfo(
    public val cursor: String?,
  )

  public data class EmptyComponentReason(
    public val __typename: String,
    public val reason: String?,
  )

  public data class Edge(
    public val node: Node?,
  )

  /**
   * Polymorphic feed entry. __typename is always set. Each on* field is filled only when the
   * runtime type matches that inline fragment, so a node of a type none of the five fragments
   * cover has all of them null.
   */
  public data class Node(
    public val __typename: String,
    public val onCareerFeedProfilePerformanceInsights: OnCareerFeedProfilePerformanceInsights?,
    public val onCareerFeedCareerInsights: OnCareerFeedCareerInsights?,
    public val onCareerFeedPersonalMarketInsights: OnCareerFeedPersonalMarketInsights?,
    public val onCareerFeedCompanyEvp: OnCareerFeedCompanyEvp?,
    public val onCareerFeedJob: OnCareerFeedJob?,
  )

  public data class OnCareerFeedProfilePerformanceInsights(
    public val item: Item?,
  )

  /**
   * Second level of polymorphism inside profile performance insights. id is selected outside the
   * fragments, so it is present for every item type. The two on* fields depend on __typename.
   */
  public data class Item(
    public val __typename: String,
    public val id: String,
    public val onCareerFeedProfilePerformanceInsightsActivitiesItem: OnCareerFeedProfilePerformanceInsightsActivitiesItem?,
    public val onCareerFeedProfilePerformanceInsightsProfileUpdateItem: OnCareerFeedProfilePerformanceInsightsProfileUpdateItem?,
  )

  /**
   * durationInDays and data.count come back unformatted. lastRefreshedAt's label is rendered by
   * the server using the timezone and locale variables.
   */
  public data class OnCareerFeedProfilePerformanceInsightsActivitiesItem(
    public val durationInDays: Int,
    public val data: Data1,
    public val lastRefreshedAt: LastRefreshedAt?,
  )

  public data class Data1(
    public val __typename: String,
    public val count: Int,
  )

  public data class LastRefreshedAt(
    public val shortAbsoluteLabel: String,
  )

  public data class OnCareerFeedProfilePerformanceInsightsProfileUpdateItem(
    public val kind: String?,
  )

  /**
   * label, roleTitle and suggestions are localized with the locale variable. location.label also
   * takes zone and is requested as CONTEXTUAL_NAME.
   */
  public data class OnCareerFeedCareerInsights(
    public val id: String,
    public val role: Role?,
    public val location: Location?,
    public val label: String,
    public val suggestions: List<Suggestion>,
  )

  public data class Role(
    public val id: String,
    public val roleTitle: String,
    public val uri: String,
  )

  public data class Location(
    public val id: String,
    public val label: String?,
  )

  public data class Suggestion(
    public val title: String,
    public val content: String,
  )

  /**
   * Role1 and Location1 have the same shape as Role and Location but are separate classes, because
   * Apollo generates one class per selection path. Values cannot be passed between the two without
   * mapping.
   */
  public data class OnCareerFeedPersonalMarketInsights(
    public val id: String,
    public val role: Role1?,
    public val location: Location1?,
  )

  public data class Role1(
    public val id: String,
    public val roleTitle: String,
    public val uri: String,
  )

  public data class Location1(
    public val id: String,
    public val label: String?,
  )

  /**
   * companyId is typed Any, so callers must cast it themselves. This serviceToken belongs to the
   * entry, not to the feed-level serviceToken on CareerFeed.
   */
  public data class OnCareerFeedCompanyEvp(
    public val id: String,
    public val companyId: Any,
    public val serviceToken: String,
    public val companyReviewsAISummary: CompanyReviewsAISummary?,
    public val companyProfile: CompanyProfile?,
  )

  public data class CompanyReviewsAISummary(
    public val aISummaryContent: AISummaryContent?,
  )

  public data class AISummaryContent(
    public val positiveAndChallengesSummary: String?,
  )

  public data class CompanyProfile(
    public val data: Data2?,
  )

  public data class Data2(
    public val name: String?,
    public val overview: Overview?,
    public val branding: Branding?,
  )

  /**
   * industry is still selected by the document even though it is marked deprecated. Removing it
   * here requires removing it from OPERATION_DOCUMENT and the adapters too.
   */
  public data class Overview(
    public val size: String?,
    @Deprecated("Use industryId and industryName instead. Deprecated by 01/09/2026")
    public val industry: String?,
  )

  public data class Branding(
    public val cover: String?,
    public val logo: String?,
  )

  /**
   * selneVio and workArrangements are queried with visitorId and the fixed ANDROID platform and
   * HOME channel. enrichment depends on careerFeedEnrichmentModel. feedbackReasons is null
   * whenever feedbackReasonsEnabled was false.
   */
  public data class OnCareerFeedJob(
    public val id: String,
    public val solMetadata: JsonElement?,
    public val serviceToken: String,
    public val job: Job?,
    public val selneVio: SelneVio?,
    public val enrichment: Enrichment?,
    public val workArrangements: WorkArrangements?,
    public val feedbackReasons: FeedbackReasons?,
  )

  /**
   * location, workTypes, createdAt and advertiser are non-null, so a response lacking them fails
   * parsing, whereas salary, products and listedAt may be null. Date labels are pre-formatted by
   * the server in SHORT length for the JOB_POSTED context.
   */
  public data class Job(
    public val id: String,
    public val title: String,
    public val location: Location2,
    public val workTypes: WorkTypes,
    public val salary: Salary?,
    public val createdAt: CreatedAt,
    public val advertiser: Advertiser,
    public val products: Products?,
    public val listedAt: ListedAt?,
  )

  public data class Location2(
    public val label: String,
  )

  public data class WorkTypes(
    public val label: String,
  )

  public data class Salary(
    public val label: String,
  )

  public data class CreatedAt(
    public val label: String,
  )

  public data class Advertiser(
    public val name: String,
  )

  public data class Products(
    public val branding: Branding1?,
    public val bullets: List<String>?,
  )

  public data class Branding1(
    public val logo: Logo,
  )

  public data class Logo(
    public val url: String,
  )

  public data class ListedAt(
    public val label: String,
  )

  public data class SelneVio(
    public val jobId: String,
    public val badges: List<String>?,
    public val badgeDetails: List<BadgeDetail>?,
  )

  public data class BadgeDetail(
    public val displayText: String,
    public val badge: String,
  )

  public data class Enrichment(
    public val summary: List<String>?,
  )

  public data class WorkArrangements(
    public val label: String?,
  )

  public data class FeedbackReasons(
    public val reasons: List<Reason>?,
  )

  /**
   * displayText and saveJobPreferencesArgs may be null even when reason and label are present.
   */
  public data class Reason(
    public val reason: String,
    public val label: String,
    public val displayText: String?,
    public val saveJobPreferencesArgs: SaveJobPreferencesArgs?,
  )

  public data class SaveJobPreferencesArgs(
    public val reason: String,
    public val typeId: String,
  )

  public companion object {
    // Returned by id() to identify this operation. Treat it as bound to the exact text of
    // OPERATION_DOCUMENT.
    public const val OPERATION_ID: String = "586da40282d433255be9c4dd27ccc0052ce68910c04b420ec9a830b2f601e4e8"

    // Each ${'$'} emits a literal dollar sign, so the GraphQL variable names are not read as
    // Kotlin string templates. channel HOME and platform ANDROID are fixed in the text rather than
    // passed as variables.
    public val OPERATION_DOCUMENT: String
      get() = """query CareerFeed(${'$'}zone: Zone!, ${'$'}visitorId: UUID!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!, ${'$'}components: [CareerFeedComponent!]!, ${'$'}feedbackReasonsEnabled: Boolean!, ${'$'}aldaNiaEnabled: Boolean!, ${'$'}careerFeedEnrichmentModel: CareerFeedEnrichmentModel, ${'$'}experiments: [CareerFeedExperimentInput!]!) { viewer { profileAvatar @include(if: ${'$'}aldaNiaEnabled) { id image128Url image256Url image512Url } } careerFeed(zone: ${'$'}zone, channel: HOME, visitorId: ${'$'}visitorId, platform: ANDROID, components: ${'$'}components, experiments: ${'$'}experiments) { serviceToken solMetadata pageInfo { cursor } emptyComponentReason { __typename reason } edges { node { __typename ... on CareerFeedProfilePerformanceInsights { item { __typename id ... on CareerFeedProfilePerformanceInsightsActivitiesItem { durationInDays data { __typename count } lastRefreshedAt { shortAbsoluteLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } ... on CareerFeedProfilePerformanceInsightsProfileUpdateItem { kind } } } ... on CareerFeedCareerInsights { id role { id roleTitle(locale: ${'$'}locale) uri } location { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: CONTEXTUAL_NAME) } label(locale: ${'$'}locale) suggestions(locale: ${'$'}locale) { title content } } ... on CareerFeedPersonalMarketInsights { id role { id roleTitle(locale: ${'$'}locale) uri } location { id label(locale: ${'$'}locale, zone: ${'$'}zone, context: CONTEXTUAL_NAME) } } ... on CareerFeedCompanyEvp { id companyId serviceToken companyReviewsAISummary(locale: ${'$'}locale) { aISummaryContent { positiveAndChallengesSummary } } companyProfile { data { name overview { size industry } branding { cover logo } } } } ... on CareerFeedJob { id solMetadata serviceToken job { id title location { label(locale: ${'$'}locale, type: SHORT) } workTypes { label(locale: ${'$'}locale) } salary { label } createdAt { label(context: JOB_POSTED, length: SHORT, locale: ${'$'}locale, timezone: ${'$'}timezone) } advertiser { name(locale: ${'$'}locale) } products { branding { logo { url } } bullets } listedAt { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } } selneVio(locale: ${'$'}locale, visitorId: ${'$'}visitorId, platform: ANDROID, channel: HOME) { jobId badges badgeDetails { displayText badge } } enrichment(model: ${'$'}careerFeedEnrichmentModel) { summary } workArrangements(channel: HOME, platform: ANDROID, visitorId: ${'$'}visitorId) { label(locale: ${'$'}locale) } feedbackReasons @include(if: ${'$'}feedbackReasonsEnabled) { reasons { reason label(locale: ${'$'}locale) displayText(locale: ${'$'}locale) saveJobPreferencesArgs { reason typeId } } } } } } } }"""

    // Matches the operation name after "query" in OPERATION_DOCUMENT and is returned by name().
    public const val OPERATION_NAME: String = "CareerFeed"
  }
}
