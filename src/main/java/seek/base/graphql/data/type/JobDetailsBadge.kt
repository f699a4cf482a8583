/*
 * Describes the object type JobDetailsBadge, recorded as implementing only the JobDetailsBaseBadge
 * interface, not the interactive one.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobDetailsBadge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobDetailsBadge").interfaces(
      listOf(JobDetailsBaseBadge.type)).build()
  }
}
