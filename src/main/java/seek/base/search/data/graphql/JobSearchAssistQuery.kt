/*
 * Describes the search-assist query to the Apollo Kotlin runtime. It sends a list of tokens and a
 * visitor id, and reads back a set of pills with a token of their own. Each pill has a label, the
 * keywords it applies, whether it is active, and a state token. Both tokens and the visitor id are
 * custom scalars, held as Any and written through customScalarAdapters.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.adapter.JobSearchAssistQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.JobSearchAssistQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.JobSearchAssistQuerySelections

/**
 * The refinement pills of a search, fetched after the search with its async pills token.
 */
public data class JobSearchAssistQuery(
  public val tokens: List<Any>,
  public val visitorId: Any,
) : com.apollographql.apollo3.api.Query<JobSearchAssistQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes tokens, a required non-empty-element list of Base64Url values, and visitorId, a UUID.
   * Both are Any here, so their scalar adapters decide the JSON form.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobSearchAssistQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JobSearchAssistQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobSearchAssistQuerySelections.__root)
  .build()

  public data class Data(
    public val jobSearchAssist: JobSearchAssist?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class JobSearchAssist(
    public val pills: Pills?,
  )

  /**
   * data may be null while token is always present. token is Any because it is a Base64Url scalar.
   */
  public data class Pills(
    public val data: List<Data1>?,
    public val token: Any,
  )

  /**
   * This class is named Data1 because Data is already the response root. isActive marks a pill
   * already applied, and stateToken is a further Base64Url value per pill.
   */
  public data class Data1(
    public val label: String,
    public val keywords: String,
    public val isActive: Boolean,
    public val stateToken: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3d9b62169abf05225de7a60ac71a49853e89a161c5f170d4c7fc31fa875c24d1"

    /**
     * The list variable is declared [Base64Url!]!: the list itself is required and no element may
     * be null.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobSearchAssist(${'$'}tokens: [Base64Url!]!, ${'$'}visitorId: UUID!) { jobSearchAssist(tokens: ${'$'}tokens, visitorId: ${'$'}visitorId) { pills { data { label keywords isActive stateToken } token } } }"

    public const val OPERATION_NAME: String = "JobSearchAssist"
  }
}
