/*
 * Describes every field the recommendations query selects, as a tree of CompiledField lists.
 * __root holds viewer, which nests recommendations and then recommendedGlobalJobs with its
 * globalJobs. Each global job carries its job, with advertiser, location, salary, posted date,
 * work types and product branding. Each private list is the child selection set of one field, and
 * it is declared above the list that nests it. That order matters because an object's properties
 * initialize top to bottom, so a forward reference would read null. Arguments either carry fixed
 * literals or CompiledVariable references to the zone, locale and timezone query variables.
 */
package seek.base.recommendations.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.CandidateRecommendations
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JSON
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.JobAdvertiser
import seek.base.graphql.data.type.JobCreatedAt
import seek.base.graphql.data.type.JobProductBranding
import seek.base.graphql.data.type.JobProductBrandingImage
import seek.base.graphql.data.type.JobProducts
import seek.base.graphql.data.type.JobSalary
import seek.base.graphql.data.type.JobSearchV6Location
import seek.base.graphql.data.type.JobWorkTypes
import seek.base.graphql.data.type.RecommendedGlobalJob
import seek.base.graphql.data.type.RecommendedGlobalJobTag
import seek.base.graphql.data.type.RecommendedGlobalJobs

public object RecommendationsQuerySelections {
  /**
   * A tag's type is non-null, while its label may be null.
   */
  private val __tag: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("label", GraphQLString.type)
      .build()
  )

  /**
   * The advertiser name is localized through the locale variable sent with each request, as are
   * the location and work type labels.
   */
  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  /**
   * Salary itself is nullable. When it is present, its label is required, while currencyLabel
   * depends on the zone variable and may be null.
   */
  private val __salary: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("currencyLabel", GraphQLString.type)
      .arguments(listOf(CompiledArgument.Builder("zone", CompiledVariable("zone")).build()))
      .build()
  )

  /**
   * Mixes the fixed literals JOB_POSTED and SHORT with the timezone and locale variables, so the
   * posted-date label follows the request's time zone and language.
   */
  private val __createdAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("context", "JOB_POSTED").build(), CompiledArgument.Builder("length", "SHORT").build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build(), CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  private val __workTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  /**
   * The logo URL is non-null, yet it is reached only through the nullable products, branding and
   * logo fields, so a job can still lack one.
   */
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
   * bullets is a nullable list whose entries are non-null strings.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("branding", JobProductBranding.type)
      .selections(__branding)
      .build(),
    CompiledField.Builder("bullets", GraphQLString.type.notNull().list())
      .build()
  )

  /**
   * id, title, advertiser, location, createdAt and workTypes are non-null. abstract, salary and
   * products may be null.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("abstract", GraphQLString.type)
      .build(),
    CompiledField.Builder("advertiser", JobAdvertiser.type.notNull())
      .selections(__advertiser)
      .build(),
    CompiledField.Builder("location", JobSearchV6Location.type.notNull())
      .selections(__location)
      .build(),
    CompiledField.Builder("salary", JobSalary.type)
      .selections(__salary)
      .build(),
    CompiledField.Builder("createdAt", JobCreatedAt.type.notNull())
      .selections(__createdAt)
      .build(),
    CompiledField.Builder("workTypes", JobWorkTypes.type.notNull())
      .selections(__workTypes)
      .build(),
    CompiledField.Builder("products", JobProducts.type)
      .selections(__products)
      .build()
  )

  /**
   * isNew is required, solMetadata is untyped JSON, and tags is a nullable list of non-null tags.
   */
  private val __globalJob: List<CompiledSelection> = listOf(
    CompiledField.Builder("isNew", GraphQLBoolean.type.notNull())
      .build(),
    CompiledField.Builder("solMetadata", JSON.type)
      .build(),
    CompiledField.Builder("tags", RecommendedGlobalJobTag.type.notNull().list())
      .selections(__tag)
      .build(),
    CompiledField.Builder("job", Job.type.notNull())
      .selections(__job)
      .build()
  )

  private val __recommendedGlobalJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder("solMetadata", JSON.type)
      .build(),
    CompiledField.Builder("globalJobs", RecommendedGlobalJob.type.notNull().list())
      .selections(__globalJob)
      .build()
  )

  /**
   * platform is fixed to ANDROID, while zone comes from the zone variable.
   */
  private val __recommendations: List<CompiledSelection> = listOf(
    CompiledField.Builder("recommendedGlobalJobs", RecommendedGlobalJobs.type)
      .arguments(listOf(CompiledArgument.Builder("zone", CompiledVariable("zone")).build(), CompiledArgument.Builder("platform", "ANDROID").build()))
      .selections(__recommendedGlobalJobs)
      .build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("recommendations", CandidateRecommendations.type)
      .selections(__recommendations)
      .build()
  )

  /**
   * This is the only public list. viewer uses the nullable Candidate type, so a response may carry
   * no viewer and nothing beneath it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type)
      .selections(__viewer)
      .build()
  )
}
