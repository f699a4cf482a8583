/*
 * Describes, as a tree of compiled selections, which fields the career feed query requests,
 * together with each field's type and nullability. Each private list holds the fields chosen for
 * one object type. A field with its own sub-selection points to a list declared above it, and
 * __root at the bottom ties viewer and careerFeed together. The node list branches by inline
 * fragments on __typename into five card kinds: jobs, personal market insights, company EVP,
 * career insights and profile performance insights. Only __root is public, and every other list is
 * reached through it.
 */
package seek.base.home.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Advertiser
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.Location
import seek.base.graphql.data.type.Location2
import seek.base.graphql.data.type.ProfileAvatar
import seek.base.graphql.data.type.Role

public object CareerFeedQuerySelections {
  /**
   * A list must be declared before any list that refers to it, because the object's properties
   * initialize top to bottom. A reference to a later one would still be null at that point.
   * notNull() here marks both reason and typeId as required strings.
   */
  private val __saveJobPreferencesArgs: List<CompiledSelection> = listOf(
    CompiledField.Builder("reason", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("typeId", GraphQLString.type.notNull()).build()
  )

  /**
   * A feedback reason: reason and label are required, displayText may be null, and
   * saveJobPreferencesArgs nests the list above.
   */
  private val __reason: List<CompiledSelection> = listOf(
    CompiledField.Builder("reason", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("displayText", GraphQLString.type).build(),
    CompiledField.Builder("saveJobPreferencesArgs", ObjectType.Builder("SaveJobPreferencesArgs").build()).selections(__saveJobPreferencesArgs).build()
  )

  private val __feedbackReasons: List<CompiledSelection> = listOf(
    CompiledField.Builder("reasons", ObjectType.Builder("Reason").build()).selections(__reason).build()
  )

  private val __workArrangements: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type).build()
  )

  private val __enrichment: List<CompiledSelection> = listOf(
    CompiledField.Builder("summary", GraphQLString.type).build()
  )

  /**
   * Both displayText and badge are required for every badge detail.
   */
  private val __badgeDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("badge", GraphQLString.type.notNull()).build()
  )

  /**
   * jobId is required, badges is a nullable string, and badgeDetails nests __badgeDetail.
   */
  private val __selneVio: List<CompiledSelection> = listOf(
    CompiledField.Builder("jobId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("badges", GraphQLString.type).build(),
    CompiledField.Builder("badgeDetails", ObjectType.Builder("BadgeDetail").build()).selections(__badgeDetail).build()
  )

  private val __listedAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Branding1 and the later Branding are distinct types. Here logo is a required object with a
   * required url, while __branding selects cover and logo as plain nullable strings.
   */
  private val __branding1: List<CompiledSelection> = listOf(
    CompiledField.Builder("logo", ObjectType.Builder("Logo").build().notNull()).selections(__logo).build()
  )

  /**
   * Both branding and bullets may be null, so a job can have products without branding.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("branding", ObjectType.Builder("Branding1").build()).selections(__branding1).build(),
    CompiledField.Builder("bullets", GraphQLString.type).build()
  )

  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __createdAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __salary: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __workTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __location2: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * Job card fields: id, title, location, workTypes, createdAt and advertiser are required, while
   * salary, products and listedAt may be null. location uses the Location2 schema type, not
   * Location.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("location", Location2.type.notNull()).selections(__location2).build(),
    CompiledField.Builder("workTypes", ObjectType.Builder("WorkTypes").build().notNull()).selections(__workTypes).build(),
    CompiledField.Builder("salary", ObjectType.Builder("Salary").build()).selections(__salary).build(),
    CompiledField.Builder("createdAt", ObjectType.Builder("CreatedAt").build().notNull()).selections(__createdAt).build(),
    CompiledField.Builder("advertiser", Advertiser.type.notNull()).selections(__advertiser).build(),
    CompiledField.Builder("products", ObjectType.Builder("Products").build()).selections(__products).build(),
    CompiledField.Builder("listedAt", ObjectType.Builder("ListedAt").build()).selections(__listedAt).build()
  )

  /**
   * Fields of a CareerFeedJob node. id and serviceToken are required. job itself is nullable even
   * though most of its own fields are required. Every other sub-object here may be null.
   */
  private val __onCareerFeedJob: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("solMetadata", GraphQLString.type).build(),
    CompiledField.Builder("serviceToken", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("job", Job.type).selections(__job).build(),
    CompiledField.Builder("selneVio", ObjectType.Builder("SelneVio").build()).selections(__selneVio).build(),
    CompiledField.Builder("enrichment", ObjectType.Builder("Enrichment").build()).selections(__enrichment).build(),
    CompiledField.Builder("workArrangements", ObjectType.Builder("WorkArrangements").build()).selections(__workArrangements).build(),
    CompiledField.Builder("feedbackReasons", ObjectType.Builder("FeedbackReasons").build()).selections(__feedbackReasons).build()
  )

  /**
   * __location1 and __role1 have the same fields as __location and __role. They are bound to the
   * Location1 and Role1 object types used by personal market insights, while career insights use
   * the Role and Location schema types.
   */
  private val __location1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type).build()
  )

  private val __role1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("roleTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("uri", GraphQLString.type.notNull()).build()
  )

  /**
   * A personal market insights node needs only its id. role and location may each be null.
   */
  private val __onCareerFeedPersonalMarketInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("role", ObjectType.Builder("Role1").build()).selections(__role1).build(),
    CompiledField.Builder("location", ObjectType.Builder("Location1").build()).selections(__location1).build()
  )

  private val __branding: List<CompiledSelection> = listOf(
    CompiledField.Builder("cover", GraphQLString.type).build(),
    CompiledField.Builder("logo", GraphQLString.type).build()
  )

  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder("size", GraphQLString.type).build(),
    CompiledField.Builder("industry", GraphQLString.type).build()
  )

  /**
   * All three company fields are nullable. The data object that wraps them in __companyProfile is
   * required.
   */
  private val __data2: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("overview", ObjectType.Builder("Overview").build()).selections(__overview).build(),
    CompiledField.Builder("branding", ObjectType.Builder("Branding").build()).selections(__branding).build()
  )

  private val __companyProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", ObjectType.Builder("Data2").build().notNull()).selections(__data2).build()
  )

  private val __aISummaryContent: List<CompiledSelection> = listOf(
    CompiledField.Builder("positiveAndChallengesSummary", GraphQLString.type).build()
  )

  private val __companyReviewsAISummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("aISummaryContent", ObjectType.Builder("AISummaryContent").build()).selections(__aISummaryContent).build()
  )

  /**
   * A company EVP node requires id, companyId and serviceToken. The reviews summary and the
   * company profile are both optional.
   */
  private val __onCareerFeedCompanyEvp: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("companyId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("serviceToken", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("companyReviewsAISummary", ObjectType.Builder("CompanyReviewsAISummary").build()).selections(__companyReviewsAISummary).build(),
    CompiledField.Builder("companyProfile", ObjectType.Builder("CompanyProfile").build()).selections(__companyProfile).build()
  )

  private val __suggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("content", GraphQLString.type.notNull()).build()
  )

  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type).build()
  )

  private val __role: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("roleTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("uri", GraphQLString.type.notNull()).build()
  )

  /**
   * Career insights require id, label and suggestions, and each suggestion needs both a title and
   * content. role and location may be null.
   */
  private val __onCareerFeedCareerInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("role", Role.type).selections(__role).build(),
    CompiledField.Builder("location", Location.type).selections(__location).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("suggestions", ObjectType.Builder("Suggestion").build().notNull()).selections(__suggestion).build()
  )

  private val __onCareerFeedProfilePerformanceInsightsProfileUpdateItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("kind", GraphQLString.type).build()
  )

  private val __lastRefreshedAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).build()
  )

  /**
   * The data object carries its own __typename, so its concrete type is known when it is parsed,
   * alongside a required count.
   */
  private val __data1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * In an activities item, durationInDays and data are required and lastRefreshedAt is optional,
   * with only its shortAbsoluteLabel selected.
   */
  private val __onCareerFeedProfilePerformanceInsightsActivitiesItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("durationInDays", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("data", ObjectType.Builder("Data1").build().notNull()).selections(__data1).build(),
    CompiledField.Builder("lastRefreshedAt", ObjectType.Builder("LastRefreshedAt").build()).selections(__lastRefreshedAt).build()
  )

  /**
   * Every item selects __typename and id. durationInDays, data and lastRefreshedAt are added only
   * when __typename is CareerFeedProfilePerformanceInsightsActivitiesItem. kind is added only when
   * __typename is CareerFeedProfilePerformanceInsightsProfileUpdateItem.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CareerFeedProfilePerformanceInsightsActivitiesItem", listOf("CareerFeedProfilePerformanceInsightsActivitiesItem")).selections(__onCareerFeedProfilePerformanceInsightsActivitiesItem).build(),
    CompiledFragment.Builder("CareerFeedProfilePerformanceInsightsProfileUpdateItem", listOf("CareerFeedProfilePerformanceInsightsProfileUpdateItem")).selections(__onCareerFeedProfilePerformanceInsightsProfileUpdateItem).build()
  )

  private val __onCareerFeedProfilePerformanceInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder("item", ObjectType.Builder("Item").build()).selections(__item).build()
  )

  /**
   * Only __typename is selected unconditionally. Each fragment's fields apply when its type
   * condition contains the node's __typename, and at most one of the five can match. A
   * CareerFeedCompanyEvp node, for example, gets id, companyId, serviceToken and the two company
   * sub-objects. A node whose typename is none of these five gets __typename alone.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CareerFeedJob", listOf("CareerFeedJob")).selections(__onCareerFeedJob).build(),
    CompiledFragment.Builder("CareerFeedPersonalMarketInsights", listOf("CareerFeedPersonalMarketInsights")).selections(__onCareerFeedPersonalMarketInsights).build(),
    CompiledFragment.Builder("CareerFeedCompanyEvp", listOf("CareerFeedCompanyEvp")).selections(__onCareerFeedCompanyEvp).build(),
    CompiledFragment.Builder("CareerFeedCareerInsights", listOf("CareerFeedCareerInsights")).selections(__onCareerFeedCareerInsights).build(),
    CompiledFragment.Builder("CareerFeedProfilePerformanceInsights", listOf("CareerFeedProfilePerformanceInsights")).selections(__onCareerFeedProfilePerformanceInsights).build()
  )

  /**
   * Each edge wraps one nullable node, so an edge may arrive without content.
   */
  private val __edge: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", ObjectType.Builder("Node").build()).selections(__node).build()
  )

  /**
   * Includes __typename so the concrete type of the empty-feed reason is known next to its
   * nullable reason text.
   */
  private val __emptyComponentReason: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("reason", GraphQLString.type).build()
  )

  /**
   * cursor is the only paging field selected, and it may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("cursor", GraphQLString.type).build()
  )

  /**
   * serviceToken and edges are required. solMetadata, pageInfo and emptyComponentReason may be
   * absent.
   */
  private val __careerFeed: List<CompiledSelection> = listOf(
    CompiledField.Builder("serviceToken", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("solMetadata", GraphQLString.type).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build()).selections(__pageInfo).build(),
    CompiledField.Builder("emptyComponentReason", ObjectType.Builder("EmptyComponentReason").build()).selections(__emptyComponentReason).build(),
    CompiledField.Builder("edges", ObjectType.Builder("Edge").build().notNull()).selections(__edge).build()
  )

  /**
   * Only the avatar id is required. Each of the three sized image URLs may be null independently.
   */
  private val __profileAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image128Url", GraphQLString.type).build(),
    CompiledField.Builder("image256Url", GraphQLString.type).build(),
    CompiledField.Builder("image512Url", GraphQLString.type).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileAvatar", ProfileAvatar.type).selections(__profileAvatar).build()
  )

  /**
   * The public entry point. Both top-level fields are nullable: all feed content hangs off
   * careerFeed, while viewer contributes only the profile avatar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ObjectType.Builder("Viewer").build()).selections(__viewer).build(),
    CompiledField.Builder("careerFeed", ObjectType.Builder("CareerFeed").build()).selections(__careerFeed).build()
  )
}
