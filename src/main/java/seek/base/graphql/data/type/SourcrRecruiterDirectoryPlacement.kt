/*
 * Holds the GraphQL object type descriptor for SourcrRecruiterDirectoryPlacement, built from its
 * name alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterDirectoryPlacement {
  companion object {
    val type: ObjectType = ObjectType.Builder("SourcrRecruiterDirectoryPlacement").build()
  }
}
