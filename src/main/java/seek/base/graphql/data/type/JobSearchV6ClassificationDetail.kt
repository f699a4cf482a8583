/*
 * Exposes one shared Apollo ObjectType for the schema type JobSearchV6ClassificationDetail,
 * declaring no interfaces at all.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6ClassificationDetail {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6ClassificationDetail").build()
  }
}
