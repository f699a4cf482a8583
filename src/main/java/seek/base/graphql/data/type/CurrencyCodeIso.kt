/*
 * Declares the CurrencyCodeIso custom scalar, whose Kotlin type is given as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class CurrencyCodeIso {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("CurrencyCodeIso", "kotlin.Any")
  }
}
