/*
 * Names the custom scalar Base64Url, which is mapped to Kotlin's Any type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class Base64Url {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Base64Url", "kotlin.Any")
  }
}
