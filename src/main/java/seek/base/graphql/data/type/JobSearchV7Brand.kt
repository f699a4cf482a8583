/*
 * Registers JobSearchV7Brand as a GraphQL custom scalar whose values stay untyped as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Brand {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "JobSearchV7Brand",
        className = "kotlin.Any"
    )
  }
}
