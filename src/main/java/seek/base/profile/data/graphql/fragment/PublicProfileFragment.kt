/*
 * Holds an optional public profile link as url and slug.
 */
package seek.base.profile.data.graphql.fragment

data class PublicProfileFragment(
  val publicProfile: PublicProfile?,
) {
  data class PublicProfile(
    val url: String,
    val slug: String,
  )
}
