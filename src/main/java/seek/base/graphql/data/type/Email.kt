/*
 * Declares the Email custom scalar, typed in Kotlin as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class Email {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Email", "kotlin.Any")
  }
}
