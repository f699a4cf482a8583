/*
 * Exposes an Apollo InterfaceType descriptor for the GraphQL interface JobSearchV6DataTag.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class JobSearchV6DataTag {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("JobSearchV6DataTag").build()
  }
}
