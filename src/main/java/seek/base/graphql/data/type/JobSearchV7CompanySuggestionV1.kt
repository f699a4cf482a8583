/*
 * Describes the GraphQL object type JobSearchV7CompanySuggestionV1 by name only, with no
 * interfaces declared.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7CompanySuggestionV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV7CompanySuggestionV1").build()
  }
}
