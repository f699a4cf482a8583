/*
 * Describes the interface ProfileAvatarStatusError, implemented by the generic, has-virus and
 * moderation-failed error descriptors.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class ProfileAvatarStatusError {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder(name = "ProfileAvatarStatusError").build()
  }
}
