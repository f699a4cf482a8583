/*
 * Holds only the schema descriptor for the object type of the same name, nothing else.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class SetSeekMaxNotificationAsReadStatusError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SetSeekMaxNotificationAsReadStatusError").build()
  }
}
