/*
 * Names the schema interface CareerFeedNode, an InterfaceType, for compiled field definitions.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class CareerFeedNode {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "CareerFeedNode").build()
  }
}
