/*
 * Declares a GraphQL custom scalar whose Kotlin type is kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class Timezone {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Timezone",
      "kotlin.Any"
    )
  }
}
