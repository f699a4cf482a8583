/*
 * Maps the GraphQL custom scalar JSON to the Kotlin class kotlinx.serialization.json.JsonElement.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

public class JSON {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSON", "kotlinx.serialization.json.JsonElement")
  }
}
