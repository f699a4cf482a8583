/*
 * Describes the GraphQL object type JobSearchV7DisambiguationLabel by name only, with no
 * interfaces declared.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7DisambiguationLabel {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV7DisambiguationLabel").build()
  }
}
