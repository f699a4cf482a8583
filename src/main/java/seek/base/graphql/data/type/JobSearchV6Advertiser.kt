/*
 * Exposes one shared Apollo ObjectType for the schema type JobSearchV6Advertiser, declaring no
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6Advertiser {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6Advertiser").build()
  }
}
