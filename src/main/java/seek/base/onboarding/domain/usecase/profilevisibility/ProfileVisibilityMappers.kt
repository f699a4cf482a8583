/*
 * Maps an onboarding visibility option to a profile visibility option, keeping the id and carrying
 * the label over as the title.
 */
package seek.base.onboarding.domain.usecase.profilevisibility

import onboarding.OnboardingVisibilityOption
import profilevisibility.ProfileVisibilityOption

fun toProfileVisibilityOption(option: OnboardingVisibilityOption): ProfileVisibilityOption {
    return option.buildVisibilityOption()
}

/**
 * Only the exact id "Public" is marked default, and a null description becomes an empty string.
 */
private fun OnboardingVisibilityOption.buildVisibilityOption(): ProfileVisibilityOption {
    return ProfileVisibilityOption(
        id = id,
        title = label,
        description = description.orEmpty(),
        isDefault = id == "Public"
    )
}
