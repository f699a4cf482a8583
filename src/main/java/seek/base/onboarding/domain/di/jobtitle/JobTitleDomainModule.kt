/*
 * Wires the job title step's use cases. Unlike the other steps, neither reading nor saving is
 * given the onboarding draft; both work over the shared onboarding state.
 */
package seek.base.onboarding.domain.di.jobtitle

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.onboarding.data.di.jobtitle.ONBOARDING_JOB_TITLES
import seek.base.onboarding.data.di.state.ONBOARDING_STATE
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.GetSavedJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.RemoveJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.SaveJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.ValidateJobTitleSelectionUseCase

fun jobTitleDomainModule(): Module = module {
    factory { GetSavedJobTitlesUseCase(get(named(ONBOARDING_STATE))) }
    // Saving gets the repository registered under ONBOARDING_JOB_TITLES, which sends the titles
    // through GraphQL.
    factory { SaveJobTitlesUseCase(get(named(ONBOARDING_JOB_TITLES)), get(named(ONBOARDING_STATE))) }
    factory { ValidateJobTitleSelectionUseCase() }
    // Its one argument is resolved by type.
    factory { AddJobTitleUseCase(get()) }
    factory { RemoveJobTitleUseCase() }
}
