/*
 * Describes the union ProfileAvatarStatusResult, whose only possible types are the Pending,
 * Success and Failure descriptors.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class ProfileAvatarStatusResult {
  public companion object {
    public val type: UnionType = UnionType(
      "ProfileAvatarStatusResult",
      ProfileAvatarStatusPending.type,
      ProfileAvatarStatusSuccess.type,
      ProfileAvatarStatusFailure.type
    )
  }
}
