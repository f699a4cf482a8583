/*
 * Declares the GraphQL scalar JobSearchV6DuplicateHandling as a CustomScalarType mapped to
 * kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchV6DuplicateHandling {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "JobSearchV6DuplicateHandling",
        "kotlin.Any",
    )
  }
}
