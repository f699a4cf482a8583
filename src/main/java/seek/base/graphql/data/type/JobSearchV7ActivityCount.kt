/*
 * Describes the GraphQL object type JobSearchV7ActivityCount by name, with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7ActivityCount {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV7ActivityCount").build()
  }
}
