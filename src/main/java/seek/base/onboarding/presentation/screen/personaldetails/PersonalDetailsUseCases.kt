/*
 * Groups the three personal details use cases so they can be injected as a single dependency.
 */
package seek.base.onboarding.presentation.screen.personaldetails

import seek.base.onboarding.domain.usecase.personaldetails.GetSavedPersonalDetailsUseCase
import seek.base.onboarding.domain.usecase.personaldetails.SavePersonalDetailsUseCase
import seek.base.onboarding.domain.usecase.personaldetails.ValidatePersonalDetailsUseCase

class PersonalDetailsUseCases(
    val getSaved: GetSavedPersonalDetailsUseCase,
    val save: SavePersonalDetailsUseCase,
    val validate: ValidatePersonalDetailsUseCase,
)
