/*
 * Describes the GraphQL object type JobSearchV7CanonicalSuggestionV1 by name only, with no
 * interfaces declared.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7CanonicalSuggestionV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV7CanonicalSuggestionV1").build()
  }
}
