/*
 * Describes, as Apollo compiled selections, the query for jobs recommended alongside one job ad.
 * It reads jobDetails for the jobId variable, then recommendedJobs, each with an optional
 * solMetadata JSON value and an optional job summary. It uses six variables: jobId, visitorId,
 * platform, zone, locale and timezone. JobDetailRepository.getRecommendedJobs supplies all of
 * them. Unlike the full job details query, platform is a variable here rather than a fixed
 * ANDROID.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Advertiser
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JSON
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.JobDetails
import seek.base.graphql.data.type.JobProductBranding
import seek.base.graphql.data.type.JobProductBrandingImage
import seek.base.graphql.data.type.JobProducts
import seek.base.graphql.data.type.JobSalary
import seek.base.graphql.data.type.JobSearchV6Location
import seek.base.graphql.data.type.JobWorkTypes
import seek.base.graphql.data.type.RecommendedJob
import seek.base.graphql.data.type.SeekDateTime

public object JobDetailsRecommendedJobsQuerySelections {
  /**
   * The advertiser name, location label and workTypes label each take only the locale variable.
   */
  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  private val __workTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  /**
   * The salary label takes no arguments here, and no currencyLabel is requested.
   */
  private val __salary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The createdAt label uses the same fixed JOB_POSTED and SHORT values as listedAt in the full
   * details query. Locale and timezone are passed as variables.
   */
  private val __createdAt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )).build()
  )

  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __branding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = JobProductBrandingImage.type
    ).selections(__logo).build()
  )

  /**
   * bullets is nullable with non-null elements. branding leads to an optional logo whose url is
   * required.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bullets",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "branding",
      type = JobProductBranding.type
    ).selections(__branding).build()
  )

  /**
   * Nullability differs from the full details query: abstract and workTypes are non-null here,
   * while salary and products stay nullable. id, title, advertiser, location and createdAt are
   * also non-null.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abstract",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "advertiser",
      type = Advertiser.type.notNull()
    ).selections(__advertiser).build(),
    CompiledField.Builder(
      name = "location",
      type = JobSearchV6Location.type.notNull()
    ).selections(__location).build(),
    CompiledField.Builder(
      name = "workTypes",
      type = JobWorkTypes.type.notNull()
    ).selections(__workTypes).build(),
    CompiledField.Builder(
      name = "salary",
      type = JobSalary.type
    ).selections(__salary).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = SeekDateTime.type.notNull()
    ).selections(__createdAt).build(),
    CompiledField.Builder(
      name = "products",
      type = JobProducts.type
    ).selections(__products).build()
  )

  /**
   * Both fields are nullable, so a recommendation can arrive without a job. solMetadata is a JSON
   * scalar taken with no sub-selection.
   */
  private val __recommendedJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "solMetadata",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "job",
      type = Job.type
    ).selections(__job).build()
  )

  /**
   * recommendedJobs is a nullable list of non-null items. It takes the visitorId, platform and
   * zone variables as arguments.
   */
  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendedJobs",
      type = RecommendedJob.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "visitorId",
          value = CompiledVariable("visitorId")
        ).build(),
        CompiledArgument.Builder(
          name = "platform",
          value = CompiledVariable("platform")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).selections(__recommendedJobs).build()
  )

  /**
   * jobDetails is nullable; getRecommendedJobs raises an Errored DomainException when it is null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobDetails",
      type = JobDetails.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("jobId")
        ).build()
      )).selections(__jobDetails).build()
  )
}
