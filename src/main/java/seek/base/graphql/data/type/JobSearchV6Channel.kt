/*
 * Registers the custom scalar JobSearchV6Channel, mapped to kotlin.Any, not a specific class.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JobSearchV6Channel {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JobSearchV6Channel", "kotlin.Any")
  }
}
