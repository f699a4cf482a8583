package seek.base.profile.domain.model

import java.io.Serializable

/**
 * Pairs a visibility option with an approachable flag; both are nullable.
 */
data class ProfileVisibility2Statuses(
    val profileVisibility: ProfileVisibilityOption?,
    val isApproachable: Boolean?
) : Serializable
