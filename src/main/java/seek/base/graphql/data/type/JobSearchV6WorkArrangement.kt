/*
 * Registers JobSearchV6WorkArrangement as a GraphQL custom scalar, so its values are carried
 * untyped as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV6WorkArrangement {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "JobSearchV6WorkArrangement",
        className = "kotlin.Any"
    )
  }
}
