package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query

class JobSearchNewSchemaQuery : Query<JobSearchNewSchemaQuery.Data> {

  /**
   * jobSearchV7 is nullable, so callers must handle a response without it.
   */
  data class Data(
    val jobSearchV7: JobSearchV7?,
  ) : Query.Data

  data class DistinctTitleV1(
    val id: String,
    val label: Label2?,
    val count: Int,
  )

  data class Employer(
    val id: String,
    val name: String,
    val companyId: String?,
    val companyUrl: String?,
  )

  data class EmployerV1(
    val organisationId: String,
    val organisationName: String,
    val totalJobs: Int?,
  )

  data class Enrichment(
    val facets: Facets?,
    val suggestions: Suggestions?,
  )

  data class Facets(
    val categoryV1: List<CategoryV1>?,
    val distinctTitleV1: List<DistinctTitleV1>?,
  )

  /**
   * Filter and Filter1 declare identical fields but are distinct types, so one cannot be passed
   * where the other is expected without copying each field.
   */
  data class Filter(
    val category: List<String>?,
    val createdAt: Any?,
    val organisationId: List<String>?,
    val organisationName: List<String>?,
    val newSince: Int?,
    val salaryMin: Any?,
    val workArrangement: List<Any?>?,
  )

  data class Filter1(
    val category: List<String>?,
    val createdAt: Any?,
    val organisationId: List<String>?,
    val organisationName: List<String>?,
    val newSince: Int?,
    val salaryMin: Any?,
    val workArrangement: List<Any?>?,
  )
}
