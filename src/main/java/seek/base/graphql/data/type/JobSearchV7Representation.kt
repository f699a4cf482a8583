/*
 * Maps the JobSearchV7Representation custom scalar to kotlin.Any, leaving its values untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Representation {
  companion object {
    val type: CustomScalarType = CustomScalarType("JobSearchV7Representation", "kotlin.Any")
  }
}
