/*
 * Exposes one shared Apollo InterfaceType for the schema interface ISeekMaxNotification, extending
 * no other interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class ISeekMaxNotification {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ISeekMaxNotification").build()
  }
}
