/*
 * Describes the field tree of GetAppliedJobsQuery, from the root's viewer through appliedJobs,
 * edges and node, down to each job with its location, creation date, advertiser and salary. Each
 * private list is the selection set of one object field and is nested into its parent through
 * selections(). Object properties initialize in textual order, so each list must stay above the
 * lists that use it. Fields marked notNull are non-null; the rest, such as viewer, salary and
 * priorityApplyState, may be null.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Advertiser
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.Location

public object GetAppliedJobsQuerySelections {
  /**
   * Has the same two fields as __appliedAt, so a change to the date shape has to be made in each
   * list.
   */
  private val __timestamp: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("dateTimeUtc", GraphQLString.type.notNull()).build()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("timestamp", ObjectType.Builder("Timestamp").build().notNull()).selections(__timestamp).build()
  )

  /**
   * Only currencyLabel may be null here; label is always required.
   */
  private val __salary: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("currencyLabel", GraphQLString.type).build()
  )

  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Unlike the other date lists, the creation date selects label rather than shortAbsoluteLabel.
   */
  private val __createdAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("dateTimeUtc", GraphQLString.type.notNull()).build()
  )

  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * salary is the only field of a job without notNull.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("location", Location.type.notNull()).selections(__location).build(),
    CompiledField.Builder("createdAt", ObjectType.Builder("CreatedAt").build().notNull()).selections(__createdAt).build(),
    CompiledField.Builder("advertiser", Advertiser.type.notNull()).selections(__advertiser).build(),
    CompiledField.Builder("salary", ObjectType.Builder("Salary").build()).selections(__salary).build()
  )

  private val __appliedAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("dateTimeUtc", GraphQLString.type.notNull()).build()
  )

  /**
   * Has the same fields as __appliedAt, in the reverse order.
   */
  private val __updatedAt: List<CompiledSelection> = listOf(
    CompiledField.Builder("dateTimeUtc", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).build()
  )

  /**
   * The state object and its updatedAt are nullable, but state itself is required once the object
   * is present.
   */
  private val __priorityApplyState: List<CompiledSelection> = listOf(
    CompiledField.Builder("state", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("updatedAt", ObjectType.Builder("UpdatedAt").build()).selections(__updatedAt).build()
  )

  /**
   * Of the node fields, only priorityApplyState lacks notNull. Some field types come from
   * generated type objects such as Job, while others are built by name with ObjectType.Builder.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isExternal", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isPreferredApplicationEligible", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("priorityApplyState", ObjectType.Builder("PriorityApplyState").build()).selections(__priorityApplyState).build(),
    CompiledField.Builder("applicationRequestId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("events", ObjectType.Builder("Event").build().notNull()).selections(__event).build(),
    CompiledField.Builder("appliedAt", ObjectType.Builder("AppliedAt").build().notNull()).selections(__appliedAt).build(),
    CompiledField.Builder("job", Job.type.notNull()).selections(__job).build()
  )

  private val __edge: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", ObjectType.Builder("Node").build().notNull()).selections(__node).build()
  )

  private val __appliedJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", ObjectType.Builder("Edge").build().notNull()).selections(__edge).build()
  )

  /**
   * The viewer selects __typename as well as id, just as the root selects its own __typename.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("appliedJobs", ObjectType.Builder("AppliedJobs").build().notNull()).selections(__appliedJobs).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("viewer", ObjectType.Builder("Viewer").build()).selections(__viewer).build()
  )
}
