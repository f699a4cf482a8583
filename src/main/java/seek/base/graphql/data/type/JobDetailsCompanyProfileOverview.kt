/*
 * Holds the Apollo object type descriptor JobDetailsCompanyProfileOverview, built from only its
 * schema name.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobDetailsCompanyProfileOverview {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "JobDetailsCompanyProfileOverview").build()
  }
}
