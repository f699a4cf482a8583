/*
 * Groups four use cases into one holder and exposes each as a public property, so code that needs
 * them can take a single dependency instead of four.
 */
package seek.base.onboarding.presentation.screen.profilevisibility

import seek.base.onboarding.domain.usecase.profilevisibility.GetProfileVisibilityOptionsUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.GetSavedProfileVisibilityUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.SaveProfileVisibilityUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.ValidateProfileVisibilityUseCase

internal class ProfileVisibilityUseCases(
    val getOptions: GetProfileVisibilityOptionsUseCase,
    val getSaved: GetSavedProfileVisibilityUseCase,
    val save: SaveProfileVisibilityUseCase,
    val validate: ValidateProfileVisibilityUseCase,
)
