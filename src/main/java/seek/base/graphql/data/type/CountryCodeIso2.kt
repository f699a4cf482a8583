/*
 * Declares the CountryCodeIso2 custom scalar, whose Kotlin type is given as kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class CountryCodeIso2 {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("CountryCodeIso2", "kotlin.Any")
  }
}
