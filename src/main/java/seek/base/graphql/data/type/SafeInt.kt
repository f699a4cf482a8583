/*
 * Declares the custom scalar SafeInt, mapped to kotlin.Any on the client.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class SafeInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("SafeInt", "kotlin.Any")
  }
}
