/*
 * Holds the Apollo ObjectType descriptor for the SourcrRecruiterDirectoryAwards GraphQL type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterDirectoryAwards {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SourcrRecruiterDirectoryAwards").build()
  }
}
