/*
 * Holds the parsed fragment: one optional visibility object, whose three string fields are all
 * required.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ProfileVisibility2Fragment(
  public val profileVisibility2: ProfileVisibility2?,
) : Fragment.Data {
  public data class ProfileVisibility2(
    public val id: String,
    public val name: String,
    public val description: String,
  )
}
