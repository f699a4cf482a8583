/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type JobSearchV6Info.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6Info {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6Info").build()
  }
}
