/*
 * Reads the viewer's personal statement from their career objectives. The query takes no
 * variables, and the reply is parsed through the response adapter into Data, then Viewer, then
 * CareerObjectives. Sent through GraphqlClient.run, failures become a DomainException, but a null
 * viewer or null careerObjectives still comes back as Data.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.GetCareerObjectivesQuery_ResponseAdapter
import seek.base.profile.data.graphql.selections.GetCareerObjectivesQuerySelections

public class GetCareerObjectivesQuery() : Query<GetCareerObjectivesQuery.Data> {
  /**
   * With no fields, every instance equals every other and all share one hash, so two separately
   * built queries count as the same operation.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCareerObjectivesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetCareerObjectivesQuerySelections.__root)
  .build()

  /**
   * Two nullable levels guard the statement: once careerObjectives is present, its
   * personalStatement is always a non-null string, though it may be empty.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val careerObjectives: CareerObjectives?,
  )

  public data class CareerObjectives(
    public val personalStatement: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "88eb31c50c03c1e44e56282b9635bbf9c29fe6a46fdccf104ef2e4736087d864"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetCareerObjectives { viewer { careerObjectives { personalStatement } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCareerObjectives { viewer { careerObjectives { personalStatement } } }"

    public const val OPERATION_NAME: String = "GetCareerObjectives"
  }
}
