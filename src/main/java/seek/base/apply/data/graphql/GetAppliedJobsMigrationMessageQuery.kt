/*
 * Describes one GraphQL query that reads the viewer's id and applied-jobs migration message for a
 * given locale and zone, for the Apollo Kotlin runtime. The runtime asks it for its operation id,
 * name and document text, calls serializeVariables to write locale and zone, and decodes the
 * response with the adapter returned by adapter(). rootField ties the response root to the schema
 * Query type and the generated selection set.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.GetAppliedJobsMigrationMessageQuery_ResponseAdapter
import seek.base.apply.data.graphql.adapter.GetAppliedJobsMigrationMessageQuery_VariablesAdapter
import seek.base.apply.data.graphql.selections.GetAppliedJobsMigrationMessageQuerySelections

/**
 * Locale and zone are typed Any, so callers get no compile-time check that they fit the Locale and
 * Zone types the document declares.
 */
data class GetAppliedJobsMigrationMessageQuery(
    val locale: Any,
    val zone: Any,
) : Query<GetAppliedJobsMigrationMessageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAppliedJobsMigrationMessageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetAppliedJobsMigrationMessageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
          .selections(GetAppliedJobsMigrationMessageQuerySelections.__root)
          .build()

  companion object {
    const val OPERATION_ID: String =
        "73699c6c9349c9c15c1d431dee3a388c3f9c657e679844d7765c9029b7efdaef"

    const val OPERATION_NAME: String = "GetAppliedJobsMigrationMessage"

    val OPERATION_DOCUMENT: String
      get() = "query GetAppliedJobsMigrationMessage(\$locale: Locale!, \$zone: Zone!) { viewer { id appliedJobsMigrationMessage(zone: \$zone, locale: \$locale) } }"
  }

  /**
   * Viewer is nullable, so a response with a null or absent viewer still yields a Data.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val id: Int,
    /**
     * Do not use
     * Candidates have received sufficeint notice of migration since Unification completed
     */
    @Deprecated(message = "Candidates have received sufficeint notice of migration since Unification completed")
    val appliedJobsMigrationMessage: String?,
  )
}
