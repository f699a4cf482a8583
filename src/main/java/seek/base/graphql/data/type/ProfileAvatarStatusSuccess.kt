/*
 * Describes the object type ProfileAvatarStatusSuccess, the second member listed in the avatar
 * status union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class ProfileAvatarStatusSuccess {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileAvatarStatusSuccess").build()
  }
}
