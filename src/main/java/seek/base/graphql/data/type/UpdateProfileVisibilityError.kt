/*
 * Describes the GraphQL interface UpdateProfileVisibilityError as an Apollo InterfaceType with no
 * parent interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class UpdateProfileVisibilityError {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("UpdateProfileVisibilityError").build()
  }
}
