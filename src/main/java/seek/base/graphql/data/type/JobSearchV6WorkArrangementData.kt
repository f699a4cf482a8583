/*
 * Describes the GraphQL object type JobSearchV6WorkArrangementData by name only, with no
 * interfaces declared.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6WorkArrangementData {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV6WorkArrangementData").build()
  }
}
