/*
 * Holds only the schema descriptor for the object type of the same name.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdateProfileVisibility2Error {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UpdateProfileVisibility2Error").build()
  }
}
