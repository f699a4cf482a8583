/*
 * Holds the Apollo object-type descriptor for the GraphQL type SeekMaxModuleResults.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SeekMaxModuleResults {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SeekMaxModuleResults").build()
  }
}
