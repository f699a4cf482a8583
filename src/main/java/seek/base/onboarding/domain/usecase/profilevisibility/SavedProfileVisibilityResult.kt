/*
 * Holds a committed and a current profile visibility side by side.
 */
package seek.base.onboarding.domain.usecase.profilevisibility

import profile.visibility.ProfileVisibility2

data class SavedProfileVisibilityResult(
    val committed: ProfileVisibility2,
    val current: ProfileVisibility2,
)
