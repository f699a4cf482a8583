package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The String scalar type represents textual data, represented as UTF-8 character sequences. The
 * String type is most often used by GraphQL to represent free-form human-readable text.
 */
public class GraphQLString {
  public companion object {
    /**
     * Mapped to kotlin.String, so the UTF-8 text becomes ordinary Kotlin strings.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
