/*
 * Describes a search-count query to the Apollo Kotlin runtime. It sends one params variable and
 * selects only the pagination result count, so no job listings come back. serializeVariables hands
 * params to the variables adapter, and adapter() with rootField() maps the reply into four nested
 * classes. Every class on that path is nullable at its single field.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.JobSearchV7QueryInput
import seek.base.search.data.graphql.adapter.JobCountNewSchemaQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.JobCountNewSchemaQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.JobCountNewSchemaQuerySelections

/**
 * How many jobs a search (JobSearchV7 params) finds, without the jobs themselves.
 */
public data class JobCountNewSchemaQuery(
  public val params: JobSearchV7QueryInput,
) : com.apollographql.apollo3.api.Query<JobCountNewSchemaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * params is the only variable. It is typed with the V7 input class, not the V6 one that
   * JobCountsQuery and JobSearchQuery use.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobCountNewSchemaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JobCountNewSchemaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobCountNewSchemaQuerySelections.__root)
  .build()

  /**
   * A count exists only when every link is present. For example,
   * data.jobSearchV7?.results?.pagination?.resultCount yields null if results or pagination is
   * missing. Callers must decide whether null means zero or unknown.
   */
  public data class Data(
    public val jobSearchV7: JobSearchV7?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class JobSearchV7(
    public val results: Results?,
  )

  public data class Results(
    public val pagination: Pagination?,
  )

  public data class Pagination(
    public val resultCount: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3db8eb3cc4cb19d74edeb104bd866bd7f777c65f6ee160800cc4d0ae3c649a5a"

    /**
     * Selects jobSearchV7 → results → pagination → resultCount and nothing else. Adding a field
     * here also needs a matching property in the nested classes and a matching selection for the
     * response adapter.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobCountNewSchema(${'$'}params: JobSearchV7QueryInput!) { jobSearchV7(params: ${'$'}params) { results { pagination { resultCount } } } }"

    public const val OPERATION_NAME: String = "JobCountNewSchema"
  }
}
