package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The Boolean scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  public companion object {
    /**
     * Maps the schema's Boolean scalar onto the Kotlin Boolean class.
     */
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
