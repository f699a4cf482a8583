/*
 * Describes the object type ProfileAvatarStatusHasVirusError, listed as implementing the avatar
 * status error interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class ProfileAvatarStatusHasVirusError {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileAvatarStatusHasVirusError").interfaces(
      listOf(ProfileAvatarStatusError.type)
    ).build()
  }
}
