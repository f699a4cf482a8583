/*
 * Defines the root badge interface JobDetailsBaseBadge, which the other badge descriptors here
 * list as a parent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class JobDetailsBaseBadge {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("JobDetailsBaseBadge").build()
  }
}
