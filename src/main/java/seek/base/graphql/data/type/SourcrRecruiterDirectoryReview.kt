/*
 * Holds the GraphQL object type descriptor for SourcrRecruiterDirectoryReview, built from its name
 * alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterDirectoryReview {
  companion object {
    val type: ObjectType = ObjectType.Builder("SourcrRecruiterDirectoryReview").build()
  }
}
