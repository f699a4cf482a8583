/*
 * Describes the object type ProfileAvatarStatusModerationFailedError, another implementer of the
 * avatar status error interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class ProfileAvatarStatusModerationFailedError {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileAvatarStatusModerationFailedError").interfaces(
      listOf(ProfileAvatarStatusError.type)
    ).build()
  }
}
