/*
 * Registers the custom scalar JobSearchQueryString, mapped to kotlin.Any rather than to a specific
 * Kotlin class.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchQueryString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JobSearchQueryString", "kotlin.Any")
  }
}
