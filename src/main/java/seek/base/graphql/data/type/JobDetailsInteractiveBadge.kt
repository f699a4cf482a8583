/*
 * Describes the object type JobDetailsInteractiveBadge, listing JobDetailsBaseBadge explicitly as
 * well as JobDetailsInteractiveBaseBadge, which already extends it.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobDetailsInteractiveBadge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobDetailsInteractiveBadge").interfaces(
      listOf(JobDetailsBaseBadge.type, JobDetailsInteractiveBaseBadge.type)).build()
  }
}
