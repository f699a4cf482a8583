/*
 * Defines the interface JobDetailsInteractiveBaseBadge as extending JobDetailsBaseBadge, so
 * interactive badges also count as base badges.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class JobDetailsInteractiveBaseBadge {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("JobDetailsInteractiveBaseBadge").interfaces(
      listOf(JobDetailsBaseBadge.type)).build()
  }
}
