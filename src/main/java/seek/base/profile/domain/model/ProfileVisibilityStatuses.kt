package seek.base.profile.domain.model

import java.io.Serializable

/**
 * The visibility of the profile that tracking events report: the visibility option's id, whether
 * employers may approach the candidate, and the shared profile's status.
 */
data class ProfileVisibilityStatuses(
    val visibilityLevel: String?,
    val isApproachable: Boolean?,
    val sharedProfileStatus: String?,
) : Serializable
