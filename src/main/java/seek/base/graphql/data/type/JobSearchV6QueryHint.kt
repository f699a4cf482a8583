/*
 * Declares the GraphQL scalar JobSearchV6QueryHint as a CustomScalarType whose Kotlin type is
 * kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchV6QueryHint {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "JobSearchV6QueryHint",
        "kotlin.Any",
    )
  }
}
