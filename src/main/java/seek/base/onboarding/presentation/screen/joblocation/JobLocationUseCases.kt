/*
 * Groups the get-saved, save, add and remove job location use cases as public properties, so a
 * consumer such as the view model can receive them as one constructor dependency.
 */
package seek.base.onboarding.presentation.screen.joblocation

import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationUseCase
import seek.base.onboarding.domain.usecase.joblocation.GetSavedJobLocationsUseCase
import seek.base.onboarding.domain.usecase.joblocation.RemoveJobLocationUseCase
import seek.base.onboarding.domain.usecase.joblocation.SaveJobLocationsUseCase

class JobLocationUseCases(
    val getSaved: GetSavedJobLocationsUseCase,
    val save: SaveJobLocationsUseCase,
    val add: AddJobLocationUseCase,
    val remove: RemoveJobLocationUseCase,
)
