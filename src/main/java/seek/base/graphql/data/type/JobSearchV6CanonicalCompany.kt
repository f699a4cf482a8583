/*
 * Exposes one shared Apollo ObjectType for the schema type JobSearchV6CanonicalCompany, declaring
 * no interfaces at all.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6CanonicalCompany {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6CanonicalCompany").build()
  }
}
