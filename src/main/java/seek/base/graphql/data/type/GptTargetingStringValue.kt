/*
 * Exposes one shared Apollo ObjectType for the schema type GptTargetingStringValue, with no
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class GptTargetingStringValue {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("GptTargetingStringValue").build()
  }
}
