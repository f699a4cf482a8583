/*
 * Apollo query for the candidate's saved searches. It holds the three variables and supplies the
 * operation id, text and name. It hands variable writing to the variables adapter and response
 * reading to the Data response adapter. It roots the selection tree under a data field of the
 * schema's Query type. The nested data classes mirror the document's nesting, from viewer down to
 * each parameter.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.adapter.AllSavedSearchesQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.AllSavedSearchesQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.AllSavedSearchesQuerySelections

/**
 * The signed-in candidate's saved searches (viewer.apacSavedSearches), each with its name, counts, dates and the query it runs.
 */
public data class AllSavedSearchesQuery(
  public val languageCode: Any,
  public val locale: Any,
  public val timezone: Any,
) : com.apollographql.apollo3.api.Query<AllSavedSearchesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AllSavedSearchesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = AllSavedSearchesQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the field tree of the whole response, built from the generated __root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = AllSavedSearchesQuerySelections.__root)
  .build()

  public data class Data(
    public val viewer: Viewer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Viewer(
    public val apacSavedSearches: List<ApacSavedSearch>?,
  )

  public data class ApacSavedSearch(
    public val id: String,
    public val countLabel: String,
    public val newToYouCountLabel: String?,
    public val name: String,
    public val subscribeToNewJobs: Boolean,
    public val createdDate: CreatedDate,
    public val modifiedDate: ModifiedDate?,
    public val lastExecutionDate: LastExecutionDate?,
    public val query: Query,
  )

  /**
   * dateTimeUtc is untyped Any. shortAbsoluteLabel is requested with the locale and timezone
   * variables.
   */
  public data class CreatedDate(
    public val dateTimeUtc: Any,
    public val shortAbsoluteLabel: String,
  )

  public data class ModifiedDate(
    public val dateTimeUtc: Any,
  )

  public data class LastExecutionDate(
    public val dateTimeUtc: Any,
  )

  /**
   * This Query shadows Apollo's Query interface inside the class. That is why the class header,
   * Data and rootField name the interface and the schema type by full package.
   */
  public data class Query(
    public val searchQueryString: Any?,
    public val parameters: List<Parameter>,
  )

  public data class Parameter(
    public val type: String,
    public val value: List<String>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b9b46d456620470c1751013f4ef6a011325495f8e6c5fb714fb38f05f38f3acc"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query AllSavedSearches(${'$'}languageCode: LanguageCodeIso!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!) { viewer { apacSavedSearches { id countLabel newToYouCountLabel name(languageCode: ${'$'}languageCode) subscribeToNewJobs createdDate { dateTimeUtc shortAbsoluteLabel(locale: ${'$'}locale, timezone: ${'$'}timezone) } modifiedDate { dateTimeUtc } lastExecutionDate { dateTimeUtc } query(languageCode: ${'$'}languageCode) { searchQueryString parameters { type value } } } } }"

    public const val OPERATION_NAME: String = "AllSavedSearches"
  }
}
