/*
 * Holds one decoded avatar selection: a nullable avatar object with a required id and three
 * nullable image URL strings.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ProfileAvatarFragment(
  public val profileAvatar: ProfileAvatar?,
) : Fragment.Data {
  public data class ProfileAvatar(
    public val id: String,
    public val image128Url: String?,
    public val image256Url: String?,
    public val image512Url: String?,
  )
}
