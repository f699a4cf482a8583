/*
 * Declares the GraphQL scalar JobSearchV6SortMode as a CustomScalarType mapped to kotlin.Any, so
 * values stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchV6SortMode {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "JobSearchV6SortMode",
        "kotlin.Any",
    )
  }
}
