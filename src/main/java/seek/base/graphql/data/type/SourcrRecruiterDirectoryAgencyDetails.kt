/*
 * Holds the Apollo ObjectType descriptor for the SourcrRecruiterDirectoryAgencyDetails GraphQL
 * object type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterDirectoryAgencyDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SourcrRecruiterDirectoryAgencyDetails").build()
  }
}
