/*
 * Describes the object type ProfileAvatarStatusFailure, one of three members of the avatar status
 * union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class ProfileAvatarStatusFailure {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileAvatarStatusFailure").build()
  }
}
