/*
 * Describes the GraphQL object type JobSearchV6WorkArrangementLabel by name only, with no
 * interfaces declared.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6WorkArrangementLabel {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV6WorkArrangementLabel").build()
  }
}
