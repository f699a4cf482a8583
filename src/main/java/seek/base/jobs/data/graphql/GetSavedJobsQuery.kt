/*
 * Describes the GetSavedJobs query for the Apollo client; it has no variables and reads the
 * viewer's saved jobs. The reply is parsed into nested types that follow the document: viewer,
 * then savedJobs edges, then each node with its job. Each job carries its advertiser, location,
 * created label and optional salary.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.adapter.GetSavedJobsQuery_ResponseAdapter
import seek.base.jobs.data.graphql.selections.GetSavedJobsQuerySelections

public class GetSavedJobsQuery() : Query<GetSavedJobsQuery.Data> {
  /**
   * With no variables, any two GetSavedJobsQuery instances are equal, so all of them count as one
   * and the same query.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Consistent with equals: every instance has the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetSavedJobsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetSavedJobsQuerySelections.__root)
  .build()

  /**
   * viewer is nullable, so a reply can parse with no saved jobs to read.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val id: Int,
    public val savedJobs: SavedJobs,
  )

  public data class SavedJobs(
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node,
  )

  /**
   * isActive comes from the server for each saved entry, next to the job that entry points to.
   */
  public data class Node(
    public val id: String,
    public val isActive: Boolean,
    public val job: Job,
  )

  public data class Job(
    public val title: String,
    public val advertiser: Advertiser,
    public val location: Location,
    public val createdAt: CreatedAt,
    public val salary: Salary?,
  )

  public data class Advertiser(
    public val name: String,
  )

  public data class Location(
    public val label: String,
  )

  public data class CreatedAt(
    public val label: String,
  )

  /**
   * The salary may be missing, and its currencyLabel may be missing even when the label is
   * present.
   */
  public data class Salary(
    public val label: String,
    public val currencyLabel: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "582358e0a354c08415a4e0956187b2b7ff93b6b370409eb4a7355829c9ea862f"

    public val OPERATION_DOCUMENT: String
      get() = "query GetSavedJobs { viewer { id savedJobs { edges { node { id isActive job { title advertiser { name } location { label } createdAt { label } salary { label currencyLabel } } } } } } }"

    public const val OPERATION_NAME: String = "GetSavedJobs"
  }
}
