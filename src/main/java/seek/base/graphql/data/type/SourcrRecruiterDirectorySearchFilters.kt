/*
 * Holds the GraphQL object type descriptor for SourcrRecruiterDirectorySearchFilters, built from
 * its name alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterDirectorySearchFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder("SourcrRecruiterDirectorySearchFilters").build()
  }
}
