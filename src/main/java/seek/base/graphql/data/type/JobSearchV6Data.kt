/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type JobSearchV6Data.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6Data {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6Data").build()
  }
}
