/*
 * Registers JobSearchV6WorkType as a GraphQL custom scalar whose values stay untyped as
 * kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV6WorkType {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "JobSearchV6WorkType",
        className = "kotlin.Any"
    )
  }
}
