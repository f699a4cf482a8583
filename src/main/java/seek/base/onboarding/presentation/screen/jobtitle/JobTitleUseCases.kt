/*
 * Groups the four job title use cases (load saved, save, add and remove) so that they can be
 * injected together as one dependency.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.GetSavedJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.RemoveJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.SaveJobTitlesUseCase

internal class JobTitleUseCases(
    val getSaved: GetSavedJobTitlesUseCase,
    val save: SaveJobTitlesUseCase,
    val add: AddJobTitleUseCase,
    val remove: RemoveJobTitleUseCase,
)
