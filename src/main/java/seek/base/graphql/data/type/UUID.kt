/*
 * Declares a GraphQL custom scalar whose values map to kotlin.String.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "UUID",
      "kotlin.String"
    )
  }
}
