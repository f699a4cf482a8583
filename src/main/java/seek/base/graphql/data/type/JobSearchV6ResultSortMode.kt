/*
 * Exposes an Apollo InterfaceType descriptor that names the GraphQL interface
 * JobSearchV6ResultSortMode.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class JobSearchV6ResultSortMode {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder("JobSearchV6ResultSortMode").build()
  }
}
