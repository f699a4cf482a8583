/*
 * Describes the GraphQL object type JobSearchV6Suggestions, built with no interfaces or key
 * fields.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6Suggestions {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV6Suggestions").build()
  }
}
