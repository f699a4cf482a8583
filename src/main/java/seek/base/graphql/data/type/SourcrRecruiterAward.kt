/*
 * Holds the Apollo ObjectType descriptor for the SourcrRecruiterAward GraphQL type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterAward {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SourcrRecruiterAward").build()
  }
}
