/*
 * Describes a query for per-classification job counts to the Apollo Kotlin runtime. The single
 * params variable goes through the variables adapter. The reply becomes one optional JobCountsV6
 * that holds a list of facet/count pairs. The remaining members only wire the constants and
 * adapters into the runtime.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.JobSearchV6QueryInput
import seek.base.search.data.graphql.adapter.JobCountsQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.JobCountsQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.JobCountsQuerySelections

/**
 * Job counts per classification (facet id) for a search (JobSearchV6 params).
 */
public data class JobCountsQuery(
  public val params: JobSearchV6QueryInput,
) : com.apollographql.apollo3.api.Query<JobCountsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only params is written, matching the one required $params in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobCountsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JobCountsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobCountsQuerySelections.__root)
  .build()

  /**
   * jobCountsV6 is nullable, so a missing result must be told apart from an empty classification
   * list.
   */
  public data class Data(
    public val jobCountsV6: JobCountsV6?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class JobCountsV6(
    public val classification: List<Classification>,
  )

  /**
   * Each entry pairs a facet string with its non-null job count. For example, facet "6281" with
   * count 42 means 42 jobs in that classification. facet is a String, whereas
   * SearchTaxonomiesQuery gives classification ids as Int, so matching the two needs a conversion.
   */
  public data class Classification(
    public val count: Int,
    public val facet: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a63f54c0827ec00063f00eefcd7cb235772e6b126a4243c1fb63cd020960a276"

    /**
     * count and facet are the only fields selected. A field added here needs a matching property
     * in Classification.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobCounts(${'$'}params: JobSearchV6QueryInput!) { jobCountsV6(params: ${'$'}params) { classification { count facet } } }"

    public const val OPERATION_NAME: String = "JobCounts"
  }
}
