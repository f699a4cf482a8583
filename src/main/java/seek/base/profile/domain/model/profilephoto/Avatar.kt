/*
 * Holds an avatar id with three image URLs, any of which may be null.
 */
package seek.base.profile.domain.model.profilephoto

data class Avatar(
    val id: String,
    val image128Url: String?,
    val image256Url: String?,
    val image512Url: String?
)
