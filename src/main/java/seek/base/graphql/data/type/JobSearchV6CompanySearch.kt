/*
 * Exposes one Apollo ObjectType descriptor for the GraphQL object type JobSearchV6CompanySearch.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6CompanySearch {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6CompanySearch").build()
  }
}
