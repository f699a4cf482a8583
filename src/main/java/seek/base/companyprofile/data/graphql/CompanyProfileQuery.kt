/*
 * Describes the CompanyProfile GraphQL query for the Apollo client: its companyId and zone
 * variables, the document sent, and the nested data classes the answer is read into. Apollo calls
 * id(), document() and name() for the request, serializeVariables to write the two variables, and
 * adapter() to read the response through CompanyProfileQuery_ResponseAdapter.Data. The data
 * classes follow the document's selection sets field by field, with nullable properties where the
 * response adapter accepts null. rootField() gives the same selections in compiled form, taken
 * from CompanyProfileQuerySelections.
 */
package seek.base.companyprofile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.companyprofile.data.graphql.adapter.CompanyProfileQuery_ResponseAdapter
import seek.base.companyprofile.data.graphql.adapter.CompanyProfileQuery_VariablesAdapter
import seek.base.companyprofile.data.graphql.selections.CompanyProfileQuerySelections

/**
 * A company's profile: branding, culture and values, perks, overview, awards, its reviews and their
 * summary.
 */
public data class CompanyProfileQuery(
  public val companyId: String,
  public val zone: Any,
) : Query<CompanyProfileQuery.Data> {
  /**
   * id(), document() and name() each return a companion constant, so they are the same for every
   * instance; only companyId and zone differ between queries.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes companyId and zone; zone is typed Any, so
   * what is written for it is decided by that adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompanyProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the reader opens and closes the data object around
   * Data.fromJson.
   */
  public override fun adapter(): Adapter<Data> = CompanyProfileQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField on each call, rooted at a field named data of the schema's Query
   * type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = CompanyProfileQuerySelections.__root)
  .build()

  /**
   * The response root; companyProfile is not nullable, so a response without it fails while
   * parsing instead of giving a null profile.
   */
  public data class Data(
    public val companyProfile: CompanyProfile,
  ) : Query.Data

  /**
   * Seven sections are nullable; perksAndBenefits and awards are non-null lists that may still be
   * empty; reviews and tracking are always present.
   */
  public data class CompanyProfile(
    public val id: String,
    public val organisationId: String,
    public val name: String,
    public val isCompanyProfile: Boolean,
    public val branding: Branding?,
    public val cultureAndValues: CultureAndValues?,
    public val perksAndBenefits: List<PerksAndBenefit>,
    public val customStatement: CustomStatement?,
    public val reviewsSummary: ReviewsSummary?,
    public val overview: Overview?,
    public val missionStatement: MissionStatement?,
    public val featured: Featured?,
    public val awards: List<Award>,
    public val reviews: Reviews,
    public val tracking: Tracking,
  )

  public data class Branding(
    public val cover: Cover?,
    public val logo: String?,
  )

  /**
   * url is required, while aspectRatio may be null.
   */
  public data class Cover(
    public val aspectRatio: Double?,
    public val url: String,
  )

  /**
   * Here description is a plain String, not the Description type with paragraphs.
   */
  public data class CultureAndValues(
    public val title: String,
    public val description: String,
    public val imageUrl: String,
    public val values: List<Value>,
  )

  public data class Value(
    public val title: String,
    public val description: String,
  )

  public data class PerksAndBenefit(
    public val title: String,
    public val description: String,
  )

  public data class CustomStatement(
    public val title: String,
    public val description: Description,
  )

  /**
   * Shared by customStatement, overview, missionStatement and featured, which all select the same
   * paragraphs field.
   */
  public data class Description(
    public val paragraphs: List<String>,
  )

  /**
   * All five parts are required once the summary itself is present, though CompanyProfile may hold
   * no summary at all.
   */
  public data class ReviewsSummary(
    public val overallRating: OverallRating,
    public val salaryRating: SalaryRating,
    public val employeeRecommendation: EmployeeRecommendation,
    public val avgRatings: List<AvgRating>,
    public val communityGuideline: CommunityGuideline,
  )

  public data class OverallRating(
    public val value: Double,
    public val numberOfReviews: NumberOfReviews,
  )

  public data class NumberOfReviews(
    public val value: Int,
    public val description: String,
  )

  public data class SalaryRating(
    public val value: Int,
  )

  public data class EmployeeRecommendation(
    public val value: Int,
  )

  public data class AvgRating(
    public val rating: Double,
    public val description: String,
  )

  public data class CommunityGuideline(
    public val url: String,
  )

  /**
   * Every field is nullable; specialities may be null as a whole, but when present it holds only
   * non-null strings.
   */
  public data class Overview(
    public val specialities: List<String>?,
    public val size: Size?,
    public val description: Description?,
    public val industry: String?,
    public val primaryLocation: String?,
    public val website: Website?,
  )

  public data class Size(
    public val description: String,
  )

  public data class Website(
    public val url: String,
    public val displayName: String?,
  )

  public data class MissionStatement(
    public val description: Description?,
  )

  public data class Featured(
    public val description: Description?,
    public val imageUrl: String?,
    public val title: String?,
  )

  public data class Award(
    public val description: String,
    public val imageUrl: String,
  )

  public data class Reviews(
    public val data: List<Data1>,
  )

  /**
   * One review from reviews.data; jobTitle, workLocation, employmentStatus, title, cons, upvotes
   * and salarySummary may be null, and the other six fields are required.
   */
  public data class Data1(
    public val id: String,
    public val overallRating: Double,
    public val recommended: Recommended,
    public val jobTitle: String?,
    public val createdAt: CreatedAt,
    public val workLocation: String?,
    public val employmentStatus: String?,
    public val title: String?,
    public val pros: String,
    public val cons: String?,
    public val upvotes: Upvotes?,
    public val ratings: List<Rating>,
    public val salarySummary: String?,
  )

  /**
   * value is Boolean?, giving three states (true, false and null), while description is always
   * present.
   */
  public data class Recommended(
    public val value: Boolean?,
    public val description: String,
  )

  public data class CreatedAt(
    public val shortLabel: String,
  )

  public data class Upvotes(
    public val count: Int,
    public val description: String,
  )

  public data class Rating(
    public val rating: Double,
    public val description: String,
  )

  /**
   * Holds its own isCompanyProfile, read apart from the one in CompanyProfile.
   */
  public data class Tracking(
    public val isCompanyProfile: Boolean,
  )
  /**
   * OPERATION_DOCUMENT is a getter, so its string is built again on each read; ${'$'} puts a
   * literal dollar sign into it, so $companyId and $zone stay GraphQL variables instead of
   * becoming Kotlin templates.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "9d4e2b7c1a0f8e6d5c3b2a1f0e9d8c7b6a5f4e3d2c1b0a9f8e7d6c5b4a3f2e1d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CompanyProfile(${'$'}companyId: ID!, ${'$'}zone: Zone!) { companyProfile(id: ${'$'}companyId, zone: ${'$'}zone) { id organisationId name isCompanyProfile branding { cover { aspectRatio url } logo } cultureAndValues { title description imageUrl values { title description } } perksAndBenefits { title description } customStatement { title description { paragraphs } } reviewsSummary { overallRating { value numberOfReviews { value description } } salaryRating { value } employeeRecommendation { value } avgRatings { rating description } communityGuideline { url } } overview { specialities size { description } description { paragraphs } industry primaryLocation website { url displayName } } missionStatement { description { paragraphs } } featured { description { paragraphs } imageUrl title } awards { description imageUrl } reviews { data { id overallRating recommended { value description } jobTitle createdAt { shortLabel } workLocation employmentStatus title pros cons upvotes { count description } ratings { rating description } salarySummary } } tracking { isCompanyProfile } } }"

    // name() returns this, the same name the document declares after the query keyword.
    public const val OPERATION_NAME: String = "CompanyProfile"
  }
}
