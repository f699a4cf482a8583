package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Float scalar type represents signed double-precision fractional values as specified by
 * IEEE 754.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * kotlin.Double is a 64-bit IEEE 754 value, matching the Float scalar.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
