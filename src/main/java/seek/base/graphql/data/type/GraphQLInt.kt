package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Int scalar type represents non-fractional signed whole numeric values. Int can represent
 * values between -(2^31) and 2^31 - 1.
 */
public class GraphQLInt {
  public companion object {
    /**
     * kotlin.Int spans exactly -2147483648 to 2147483647, the same range as this scalar.
     */
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
