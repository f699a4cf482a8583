/*
 * Describes the GraphQL object type JobSearchV6WorkArrangements by name only, with no interfaces
 * declared.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6WorkArrangements {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV6WorkArrangements").build()
  }
}
