package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query
import seek.base.graphql.data.type.JobSearchV7QueryInput

// Job search query; the nested data classes model its parameters and results.
class JobSearchNewSchemaQuery(
  private val params: JobSearchV7QueryInput
) : Query<JobSearchNewSchemaQuery.Data> {
  data class Product(
    val branding: Branding?,
    val bullets: List<String>?,
    val adType: AdType?,
  )

  /**
   * Search parameters. country and sort are typed Any?, so readers must check the runtime type
   * before using them.
   */
  data class Params1(
    val country: Any?,
    val text: String?,
    val where: List<String>?,
    val whereId: List<String>?,
    val filter: Filter1?,
    val searchToken: String?,
    val sort: Any?,
    val distanceKms: Double?,
  )

  /**
   * shortId is the only required field; isDistinct may be null.
   */
  data class RoleTitle(
    val shortId: String,
    val isDistinct: Boolean?,
  )

  data class Salary(
    val hideSalary: Boolean?,
    val minimum: Double?,
    val maximum: Double?,
    val currency: Any?,
    val period: String?,
    val displayValue: String?,
  )

  data class Representations(
    val uiV1: UiV1?,
  )

  data class RelatedSearchesV1(
    val totalJobs: Int?,
    val text: String?,
  )

  /**
   * Unlike Salary, period here is non-null, while min and max may each be missing.
   */
  data class Salary1(
    val period: String,
    val min: Double?,
    val max: Double?,
    val currency: Any?,
  )

  data class Request(
    val correlationId: String?,
  )

  data class Results(
    val jobs: List<Job>?,
    val pagination: Pagination?,
  )

  data class Source(
    val isAutoIncluded: Boolean?,
  )
}
