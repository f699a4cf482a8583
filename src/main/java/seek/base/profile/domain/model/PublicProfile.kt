package seek.base.profile.domain.model

/**
 * Holds a profile's public URL together with its slug.
 */
data class PublicProfile(
    val url: String,
    val slug: String
)
