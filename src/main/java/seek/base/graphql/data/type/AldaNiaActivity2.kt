/*
 * Describes the GraphQL interface ProfileInsightsActivity2, which the three activity object
 * descriptors list as implemented.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class AldaNiaActivity2 {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder(name = "ProfileInsightsActivity2").build()
  }
}
