/*
 * Describes the object type ProfileAvatarStatusPending, the first member listed in the avatar
 * status union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class ProfileAvatarStatusPending {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileAvatarStatusPending").build()
  }
}
