/*
 * Describes a GraphQL query that takes no variables and fetches the keyword text of each of the
 * viewer's skills. The client sends the document, then adapter() turns the reply into Data holding
 * a nullable Viewer whose skills2 is a nullable list. Each list entry always holds a Keyword with
 * non-null text, so only the viewer and list levels need null checks.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.GetSkillsQuery_ResponseAdapter
import seek.base.profile.data.graphql.selections.GetSkillsQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_VALUE")
class GetSkillsQuery : Query<GetSkillsQuery.Data> {
  data class Keyword(
    val text: String,
  )

  data class Skills2(
    val keyword: Keyword,
  )

  data class Viewer(
    val skills2: List<Skills2>?,
  )

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetSkillsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(GetSkillsQuerySelections.__root)
      .build()

  /**
   * Every instance is equal since none carries state, and hashCode is the class's hash so it
   * agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetSkillsQuery::class

  override fun hashCode(): Int = GetSkillsQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "cde61911d5b6bce947fd052d09b6273a8711fd6792ec16bb31a3b0be73dd7383"

    const val OPERATION_NAME: String = "GetSkills"

    val OPERATION_DOCUMENT: String
      get() = "query GetSkills { viewer { skills2 { keyword { text } } } }"
  }
}
