/*
 * Holds the Apollo object type descriptor CountV6Result, built from its name alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class CountV6Result {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CountV6Result").build()
  }
}
