/*
 * Describes, as Apollo compiled selections, every field the company profile query asks for, with
 * each field's GraphQL type and nullability. Each private list is the selection set of one object
 * type. A field of object type points at the list for its children, so __root is the top of a tree
 * that runs down through __companyProfile to leaves such as __cover or __createdAt. Some lists are
 * shared: __description is reused under four parents. Only __root is public, and its one field
 * binds the query variables companyId and zone as the arguments id and zone.
 */
package seek.base.companyprofile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CompanyProfile
import seek.base.graphql.data.type.CompanyProfileAvgRating
import seek.base.graphql.data.type.CompanyProfileAward
import seek.base.graphql.data.type.CompanyProfileBranding
import seek.base.graphql.data.type.CompanyProfileCommunityGuideline
import seek.base.graphql.data.type.CompanyProfileCover
import seek.base.graphql.data.type.CompanyProfileCreatedAt
import seek.base.graphql.data.type.CompanyProfileCultureAndValues
import seek.base.graphql.data.type.CompanyProfileCustomStatement
import seek.base.graphql.data.type.CompanyProfileData1
import seek.base.graphql.data.type.CompanyProfileDescription
import seek.base.graphql.data.type.CompanyProfileEmployeeRecommendation
import seek.base.graphql.data.type.CompanyProfileFeatured
import seek.base.graphql.data.type.CompanyProfileMissionStatement
import seek.base.graphql.data.type.CompanyProfileNumberOfReviews
import seek.base.graphql.data.type.CompanyProfileOverallRating
import seek.base.graphql.data.type.CompanyProfileOverview
import seek.base.graphql.data.type.CompanyProfilePerksAndBenefit
import seek.base.graphql.data.type.CompanyProfileRating
import seek.base.graphql.data.type.CompanyProfileRecommended
import seek.base.graphql.data.type.CompanyProfileReviews
import seek.base.graphql.data.type.CompanyProfileReviewsSummary
import seek.base.graphql.data.type.CompanyProfileSalaryRating
import seek.base.graphql.data.type.CompanyProfileSize
import seek.base.graphql.data.type.CompanyProfileTracking
import seek.base.graphql.data.type.CompanyProfileUpvotes
import seek.base.graphql.data.type.CompanyProfileValue
import seek.base.graphql.data.type.CompanyProfileWebsite
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

/**
 * The lists are declared child before parent because an object initialises its properties in
 * textual order; a list pointing at one declared below it would read that list before it is set.
 */
public object CompanyProfileQuerySelections {
  /**
   * The cover's url must be present, but its aspect ratio may be null.
   */
  private val __cover: List<CompiledSelection> = listOf(
    CompiledField.Builder("aspectRatio", GraphQLFloat.type)
      .build(),
    CompiledField.Builder("url", GraphQLString.type.notNull())
      .build()
  )

  /**
   * Both branding fields are nullable; cover is an object whose children come from __cover.
   */
  private val __branding: List<CompiledSelection> = listOf(
    CompiledField.Builder("cover", CompanyProfileCover.type)
      .selections(__cover)
      .build(),
    CompiledField.Builder("logo", GraphQLString.type)
      .build()
  )

  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * values uses notNull().list().notNull(), so the list itself and each entry must be present,
   * though the list may be empty.
   */
  private val __cultureAndValues: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("imageUrl", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("values", CompanyProfileValue.type.notNull().list().notNull())
      .selections(__value)
      .build()
  )

  /**
   * This has the same two fields as __value but is kept as its own list, one per object type.
   */
  private val __perksAndBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * This is the shared child list: the description fields under custom statement, overview,
   * mission statement and featured all select these paragraphs.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder("paragraphs", GraphQLString.type.notNull().list().notNull())
      .build()
  )

  /**
   * Here description is non-null, while the same selection under overview, mission statement and
   * featured is nullable; nullability belongs to the parent's field, not to the shared list.
   */
  private val __customStatement: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("description", CompanyProfileDescription.type.notNull())
      .selections(__description)
      .build()
  )

  private val __numberOfReviews: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * The overall rating's value is a Float, while the nested review count's value is an Int.
   */
  private val __overallRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLFloat.type.notNull())
      .build(),
    CompiledField.Builder("numberOfReviews", CompanyProfileNumberOfReviews.type.notNull())
      .selections(__numberOfReviews)
      .build()
  )

  /**
   * Salary rating, and employee recommendation below, each select a single non-null Int value.
   */
  private val __salaryRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type.notNull())
      .build()
  )

  private val __employeeRecommendation: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type.notNull())
      .build()
  )

  /**
   * Each average rating pairs a Float with its description, the same shape as __rating for a
   * single review.
   */
  private val __avgRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("rating", GraphQLFloat.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  private val __communityGuideline: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull())
      .build()
  )

  /**
   * Every field of the summary is non-null, although the summary itself is nullable where
   * __companyProfile selects it.
   */
  private val __reviewsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("overallRating", CompanyProfileOverallRating.type.notNull())
      .selections(__overallRating)
      .build(),
    CompiledField.Builder("salaryRating", CompanyProfileSalaryRating.type.notNull())
      .selections(__salaryRating)
      .build(),
    CompiledField.Builder("employeeRecommendation", CompanyProfileEmployeeRecommendation.type.notNull())
      .selections(__employeeRecommendation)
      .build(),
    CompiledField.Builder("avgRatings", CompanyProfileAvgRating.type.notNull().list().notNull())
      .selections(__avgRating)
      .build(),
    CompiledField.Builder("communityGuideline", CompanyProfileCommunityGuideline.type.notNull())
      .selections(__communityGuideline)
      .build()
  )

  private val __size: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * A website needs its url; displayName may be null.
   */
  private val __website: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("displayName", GraphQLString.type)
      .build()
  )

  /**
   * specialities is notNull().list() with no outer notNull(), so the list may be missing, but any
   * list that is present has no null entries. Every other overview field is nullable.
   */
  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder("specialities", GraphQLString.type.notNull().list())
      .build(),
    CompiledField.Builder("size", CompanyProfileSize.type)
      .selections(__size)
      .build(),
    CompiledField.Builder("description", CompanyProfileDescription.type)
      .selections(__description)
      .build(),
    CompiledField.Builder("industry", GraphQLString.type)
      .build(),
    CompiledField.Builder("primaryLocation", GraphQLString.type)
      .build(),
    CompiledField.Builder("website", CompanyProfileWebsite.type)
      .selections(__website)
      .build()
  )

  private val __missionStatement: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", CompanyProfileDescription.type)
      .selections(__description)
      .build()
  )

  /**
   * All three featured fields may be null.
   */
  private val __featured: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", CompanyProfileDescription.type)
      .selections(__description)
      .build(),
    CompiledField.Builder("imageUrl", GraphQLString.type)
      .build(),
    CompiledField.Builder("title", GraphQLString.type)
      .build()
  )

  private val __award: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("imageUrl", GraphQLString.type.notNull())
      .build()
  )

  /**
   * The value of recommended may be null, while its description may not.
   */
  private val __recommended: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * createdAt is fetched only as a short label.
   */
  private val __createdAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortLabel", GraphQLString.type.notNull())
      .build()
  )

  private val __upvotes: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLInt.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder("rating", GraphQLFloat.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * This is one review. Its id, overall rating, recommended, createdAt, pros and ratings are
   * required; job title, work location, employment status, title, cons, upvotes and salary summary
   * may be null.
   */
  private val __data1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("overallRating", GraphQLFloat.type.notNull())
      .build(),
    CompiledField.Builder("recommended", CompanyProfileRecommended.type.notNull())
      .selections(__recommended)
      .build(),
    CompiledField.Builder("jobTitle", GraphQLString.type)
      .build(),
    CompiledField.Builder("createdAt", CompanyProfileCreatedAt.type.notNull())
      .selections(__createdAt)
      .build(),
    CompiledField.Builder("workLocation", GraphQLString.type)
      .build(),
    CompiledField.Builder("employmentStatus", GraphQLString.type)
      .build(),
    CompiledField.Builder("title", GraphQLString.type)
      .build(),
    CompiledField.Builder("pros", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("cons", GraphQLString.type)
      .build(),
    CompiledField.Builder("upvotes", CompanyProfileUpvotes.type)
      .selections(__upvotes)
      .build(),
    CompiledField.Builder("ratings", CompanyProfileRating.type.notNull().list().notNull())
      .selections(__rating)
      .build(),
    CompiledField.Builder("salarySummary", GraphQLString.type)
      .build()
  )

  /**
   * Reviews reach the client only as the data list, and both the reviews object and its list are
   * non-null.
   */
  private val __reviews: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", CompanyProfileData1.type.notNull().list().notNull())
      .selections(__data1)
      .build()
  )

  /**
   * Tracking holds one required flag, isCompanyProfile, which the profile also selects at its top
   * level.
   */
  private val __tracking: List<CompiledSelection> = listOf(
    CompiledField.Builder("isCompanyProfile", GraphQLBoolean.type.notNull())
      .build()
  )

  /**
   * The profile's id, organisationId, name, isCompanyProfile, perks, awards, reviews and tracking
   * are required. Branding, culture, custom statement, reviews summary, overview, mission
   * statement and featured may each be null.
   */
  private val __companyProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("organisationId", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("isCompanyProfile", GraphQLBoolean.type.notNull())
      .build(),
    CompiledField.Builder("branding", CompanyProfileBranding.type)
      .selections(__branding)
      .build(),
    CompiledField.Builder("cultureAndValues", CompanyProfileCultureAndValues.type)
      .selections(__cultureAndValues)
      .build(),
    CompiledField.Builder("perksAndBenefits", CompanyProfilePerksAndBenefit.type.notNull().list().notNull())
      .selections(__perksAndBenefit)
      .build(),
    CompiledField.Builder("customStatement", CompanyProfileCustomStatement.type)
      .selections(__customStatement)
      .build(),
    CompiledField.Builder("reviewsSummary", CompanyProfileReviewsSummary.type)
      .selections(__reviewsSummary)
      .build(),
    CompiledField.Builder("overview", CompanyProfileOverview.type)
      .selections(__overview)
      .build(),
    CompiledField.Builder("missionStatement", CompanyProfileMissionStatement.type)
      .selections(__missionStatement)
      .build(),
    CompiledField.Builder("featured", CompanyProfileFeatured.type)
      .selections(__featured)
      .build(),
    CompiledField.Builder("awards", CompanyProfileAward.type.notNull().list().notNull())
      .selections(__award)
      .build(),
    CompiledField.Builder("reviews", CompanyProfileReviews.type.notNull())
      .selections(__reviews)
      .build(),
    CompiledField.Builder("tracking", CompanyProfileTracking.type.notNull())
      .selections(__tracking)
      .build()
  )

  /**
   * This is the root of the tree: companyProfile is required, and its id and zone arguments come
   * from the variables companyId and zone, the names the variables adapter writes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("companyProfile", CompanyProfile.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("companyId")).build(), CompiledArgument.Builder("zone", CompiledVariable("zone")).build()))
      .selections(__companyProfile)
      .build()
  )
}
