/*
 * Maps the JobSearchV7ResultType custom scalar to kotlin.Any, leaving its values untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7ResultType {
  companion object {
    val type: CustomScalarType = CustomScalarType("JobSearchV7ResultType", "kotlin.Any")
  }
}
