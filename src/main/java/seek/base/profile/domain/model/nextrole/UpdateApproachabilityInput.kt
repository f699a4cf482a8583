package seek.base.profile.domain.model.nextrole

/**
 * Whether employers may approach the candidate about roles.
 */
data class UpdateApproachabilityInput(val isApproachable: Boolean)
