/*
 * Describes the field tree of a query that reads two independent blocks under viewer. The first is
 * a profile performance insights summary: a label, a duration in days, and a list of activities,
 * each with entry counts. The second is the viewer's profile visibility option. Nested lists are
 * built child first and passed to their parent through selections(); only __root is public. The
 * locale variable feeds every localized label, and zone feeds only the visibility description.
 */
package seek.base.home.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.CareerFeedProfilePerformanceInsightsActivity
import seek.base.graphql.data.type.CareerFeedProfilePerformanceInsightsActivityEntry
import seek.base.graphql.data.type.CareerFeedProfilePerformanceInsightsSummary
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileVisibilityOption

public object CareerFeedAldaNiaQuerySelections {
  /**
   * Each entry contributes just its non-null count; no id or date is selected, so an entry's only
   * identity in the response is its index in the list.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * activity is a plain non-null string, while label and description are non-null and bound to
   * locale. entries uses notNull().list().notNull(), which reads as [Entry!]!: the list is never
   * null and holds no null elements, though it may be empty.
   */
  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activity",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "entries",
      type = CareerFeedProfilePerformanceInsightsActivityEntry.type.notNull().list().notNull()
    ).selections(__entries).build()
  )

  /**
   * durationInDays is a non-null Int, and activities is a non-null list of non-null activities, so
   * a summary that is present always carries an activity list. The summary field itself is
   * nullable (see __viewer).
   */
  private val __careerFeedProfilePerformanceInsightsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "durationInDays",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = CareerFeedProfilePerformanceInsightsActivity.type.notNull().list().notNull()
    ).selections(__activities).build()
  )

  /**
   * id is a non-null string and name takes locale. description is the one field in this query that
   * also takes zone, so a normalized cache keys its value by both the locale and the zone values.
   */
  private val __profileVisibility2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build(),
          CompiledArgument.Builder(
            name = "zone",
            value = CompiledVariable("zone")
          ).build()
        )).build()
  )

  /**
   * Both viewer children are nullable object fields, so either block can be absent while the other
   * is present.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "careerFeedProfilePerformanceInsightsSummary",
      type = CareerFeedProfilePerformanceInsightsSummary.type
    ).selections(__careerFeedProfilePerformanceInsightsSummary).build(),
    CompiledField.Builder(
      name = "profileVisibility2",
      type = ProfileVisibilityOption.type
    ).selections(__profileVisibility2).build()
  )

  /**
   * viewer is a nullable Candidate; when it is null, neither the summary nor the visibility
   * selections apply.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Candidate.type
    ).selections(__viewer).build()
  )
}
