/*
 * Describes, as Apollo compiled selections, the full job details query. It reads jobDetails for
 * the jobId variable, which holds the job ad, a company profile and a personalised part. Arguments
 * come in two kinds. CompiledVariable values such as locale, zone and timezone are filled from the
 * operation's variables by name. Plain strings such as ANDROID, LONG or SHORT are fixed in the
 * query. JobDetailRepository supplies the variables from the app locale, its country's zone and
 * the device's default time zone.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.JobAdvertiser
import seek.base.graphql.data.type.JobClassification
import seek.base.graphql.data.type.JobDetails
import seek.base.graphql.data.type.JobDetailsCompanyProfile
import seek.base.graphql.data.type.JobDetailsCompanyProfileNumberOfReviews
import seek.base.graphql.data.type.JobDetailsCompanyProfileOverallRating
import seek.base.graphql.data.type.JobDetailsCompanyProfileOverview
import seek.base.graphql.data.type.JobDetailsCompanyProfilePerksAndBenefit
import seek.base.graphql.data.type.JobDetailsCompanyProfileReviewsSummary
import seek.base.graphql.data.type.JobListedAt
import seek.base.graphql.data.type.JobProductBranding
import seek.base.graphql.data.type.JobProductBrandingImage
import seek.base.graphql.data.type.JobProducts
import seek.base.graphql.data.type.JobSalary
import seek.base.graphql.data.type.JobSearchV6Location
import seek.base.graphql.data.type.JobWorkArrangement
import seek.base.graphql.data.type.JobWorkTypes
import seek.base.graphql.data.type.PersonalisedJobDetails
import seek.base.graphql.data.type.SeekDateTime

public object JobDetailsQuerySelections {
  /**
   * isVerified is nullable while id and name are not. name is localised through the locale
   * variable.
   */
  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build(),
    CompiledField.Builder("isVerified", GraphQLBoolean.type)
      .build()
  )

  /**
   * The label takes the locale variable and a fixed type of LONG, so every location label from
   * this query is requested in that one form.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build(), CompiledArgument.Builder("type", "LONG").build()))
      .build()
  )

  private val __classification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .build()
  )

  /**
   * The workTypes label takes only the locale variable, while the workArrangements label below
   * takes no argument.
   */
  private val __workTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  private val __workArrangement: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .build()
  )

  /**
   * currencyLabel is nullable and takes the zone variable. label takes no arguments and is present
   * whenever salary is.
   */
  private val __salary: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("currencyLabel", GraphQLString.type)
      .arguments(listOf(CompiledArgument.Builder("zone", CompiledVariable("zone")).build()))
      .build()
  )

  /**
   * label combines two fixed values, JOB_POSTED and SHORT, with the caller's timezone and locale
   * variables. dateTimeUtc is requested alongside it with no arguments.
   */
  private val __listedAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("context", "JOB_POSTED").build(), CompiledArgument.Builder("length", "SHORT").build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build(), CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build(),
    CompiledField.Builder("dateTimeUtc", GraphQLString.type.notNull())
      .build()
  )

  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull())
      .build()
  )

  private val __branding: List<CompiledSelection> = listOf(
    CompiledField.Builder("logo", JobProductBrandingImage.type)
      .selections(__logo)
      .build()
  )

  /**
   * Both branding and bullets are nullable. bullets, when present, is a list whose elements are
   * never null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("branding", JobProductBranding.type)
      .selections(__branding)
      .build(),
    CompiledField.Builder("bullets", GraphQLString.type.notNull().list())
      .build()
  )

  /**
   * id, title, content, isExpired, isLinkOut, advertiser, location and classifications are
   * non-null. abstract, shareLink, workTypes, workArrangements, salary, listedAt, products and
   * questions may be null. content is asked for with the fixed platform ANDROID. shareLink uses
   * ANDROID plus the zone and locale variables.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("abstract", GraphQLString.type)
      .build(),
    CompiledField.Builder("content", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("platform", "ANDROID").build()))
      .build(),
    CompiledField.Builder("isExpired", GraphQLBoolean.type.notNull())
      .build(),
    CompiledField.Builder("isLinkOut", GraphQLBoolean.type.notNull())
      .build(),
    CompiledField.Builder("shareLink", GraphQLString.type)
      .arguments(listOf(CompiledArgument.Builder("platform", "ANDROID").build(), CompiledArgument.Builder("zone", CompiledVariable("zone")).build(), CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build(),
    CompiledField.Builder("advertiser", JobAdvertiser.type.notNull())
      .selections(__advertiser)
      .build(),
    CompiledField.Builder("location", JobSearchV6Location.type.notNull())
      .selections(__location)
      .build(),
    CompiledField.Builder("classifications", JobClassification.type.notNull().list().notNull())
      .selections(__classification)
      .build(),
    CompiledField.Builder("workTypes", JobWorkTypes.type)
      .selections(__workTypes)
      .build(),
    CompiledField.Builder("workArrangements", JobWorkArrangement.type.notNull().list())
      .selections(__workArrangement)
      .build(),
    CompiledField.Builder("salary", JobSalary.type)
      .selections(__salary)
      .build(),
    CompiledField.Builder("listedAt", JobListedAt.type)
      .selections(__listedAt)
      .build(),
    CompiledField.Builder("products", JobProducts.type)
      .selections(__products)
      .build(),
    CompiledField.Builder("questions", GraphQLString.type.notNull().list())
      .build()
  )

  /**
   * industry and size are optional. paragraphs is a non-null list of non-null strings, so an
   * overview may hold an empty list but never a null one.
   */
  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder("industry", GraphQLString.type)
      .build(),
    CompiledField.Builder("size", GraphQLString.type)
      .build(),
    CompiledField.Builder("paragraphs", GraphQLString.type.notNull().list().notNull())
      .build()
  )

  private val __numberOfReviews: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
      .build()
  )

  /**
   * value is a Float here, while the nested review count has an Int value and a required
   * description.
   */
  private val __overallRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLFloat.type.notNull())
      .build(),
    CompiledField.Builder("numberOfReviews", JobDetailsCompanyProfileNumberOfReviews.type.notNull())
      .selections(__numberOfReviews)
      .build()
  )

  private val __reviewsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("overallRating", JobDetailsCompanyProfileOverallRating.type.notNull())
      .selections(__overallRating)
      .build()
  )

  private val __perksAndBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("description", GraphQLString.type)
      .build()
  )

  /**
   * perksAndBenefits is a non-null list of non-null items, each with a required title and an
   * optional description. overview and reviewsSummary may be null.
   */
  private val __companyProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("overview", JobDetailsCompanyProfileOverview.type)
      .selections(__overview)
      .build(),
    CompiledField.Builder("reviewsSummary", JobDetailsCompanyProfileReviewsSummary.type)
      .selections(__reviewsSummary)
      .build(),
    CompiledField.Builder("perksAndBenefits", JobDetailsCompanyProfilePerksAndBenefit.type.notNull().list().notNull())
      .selections(__perksAndBenefit)
      .build()
  )

  /**
   * Formats the applied date with the locale and timezone variables, the same ones the listedAt
   * label uses.
   */
  private val __appliedDateTime: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build()))
      .build()
  )

  private val __personalised: List<CompiledSelection> = listOf(
    CompiledField.Builder("appliedDateTime", SeekDateTime.type)
      .selections(__appliedDateTime)
      .build()
  )

  /**
   * job is the one non-null child. companyProfile takes the zone variable and may be null, as may
   * personalised.
   */
  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("job", Job.type.notNull())
      .selections(__job)
      .build(),
    CompiledField.Builder("companyProfile", JobDetailsCompanyProfile.type)
      .arguments(listOf(CompiledArgument.Builder("zone", CompiledVariable("zone")).build()))
      .selections(__companyProfile)
      .build(),
    CompiledField.Builder("personalised", PersonalisedJobDetails.type)
      .selections(__personalised)
      .build()
  )

  /**
   * jobDetails itself is nullable; JobDetailRepository turns a null here into an Errored
   * DomainException.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("jobDetails", JobDetails.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("jobId")).build()))
      .selections(__jobDetails)
      .build()
  )
}
