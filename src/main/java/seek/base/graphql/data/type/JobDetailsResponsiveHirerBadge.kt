/*
 * Describes the object type JobDetailsResponsiveHirerBadge, declaring the same two interfaces as
 * JobDetailsInteractiveBadge: the base badge and the interactive badge that extends it.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * For responsive hiring badge
 */
public class JobDetailsResponsiveHirerBadge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobDetailsResponsiveHirerBadge").interfaces(
      listOf(JobDetailsBaseBadge.type, JobDetailsInteractiveBaseBadge.type)).build()
  }
}
