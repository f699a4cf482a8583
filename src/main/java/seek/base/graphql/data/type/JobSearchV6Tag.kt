/*
 * Registers JobSearchV6Tag as a GraphQL custom scalar whose values stay untyped as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV6Tag {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "JobSearchV6Tag",
        className = "kotlin.Any"
    )
  }
}
