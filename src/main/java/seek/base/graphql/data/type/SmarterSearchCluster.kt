/*
 * Declares the SmarterSearchCluster GraphQL custom scalar, mapped to kotlin.Any in Kotlin.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class SmarterSearchCluster {
  companion object {
    val type: CustomScalarType = CustomScalarType("SmarterSearchCluster", "kotlin.Any")
  }
}
