package seek.base.profile.domain.model

/**
 * Sealed input type whose only variant wraps a ProfileVisibilityOption.
 */
sealed class ProfileVisibilityInput {
    data class VisibilityOption(val profileVisibilityOption: ProfileVisibilityOption): ProfileVisibilityInput()
}
