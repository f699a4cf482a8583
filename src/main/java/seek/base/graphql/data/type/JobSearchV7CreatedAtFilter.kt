/*
 * Registers JobSearchV7CreatedAtFilter as a GraphQL custom scalar, so its values are carried
 * untyped as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7CreatedAtFilter {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "JobSearchV7CreatedAtFilter",
        className = "kotlin.Any"
    )
  }
}
