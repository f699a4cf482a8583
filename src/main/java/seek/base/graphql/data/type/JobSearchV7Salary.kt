/*
 * Maps the JobSearchV7Salary custom scalar to kotlin.Any, leaving values untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Salary {
  companion object {
    val type: CustomScalarType = CustomScalarType("JobSearchV7Salary", "kotlin.Any")
  }
}
