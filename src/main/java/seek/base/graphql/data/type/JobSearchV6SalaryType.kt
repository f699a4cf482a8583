/*
 * Declares the GraphQL scalar JobSearchV6SalaryType as a CustomScalarType whose Kotlin type is
 * kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchV6SalaryType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "JobSearchV6SalaryType",
        "kotlin.Any",
    )
  }
}
