/*
 * Declares the GraphQL scalar JobSearchV6Facet as a CustomScalarType whose Kotlin type is
 * kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchV6Facet {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "JobSearchV6Facet",
        "kotlin.Any",
    )
  }
}
