/*
 * Describes the object type ProfileAvatarStatusGenericError, listed as implementing the avatar
 * status error interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class ProfileAvatarStatusGenericError {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileAvatarStatusGenericError").interfaces(
      listOf(ProfileAvatarStatusError.type)
    ).build()
  }
}
