/*
 * Exposes a GraphQL object type descriptor named SourcrRecruiterDirectoryLocationFilterPostcodes,
 * with no fields or interfaces set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SourcrRecruiterDirectoryLocationFilterPostcodes {
  companion object {
    val type: ObjectType = ObjectType.Builder("SourcrRecruiterDirectoryLocationFilterPostcodes").build()
  }
}
