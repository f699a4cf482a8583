/*
 * Registers JobSearchV6Source as a GraphQL custom scalar whose values are held as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV6Source {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "JobSearchV6Source",
        className = "kotlin.Any"
    )
  }
}
