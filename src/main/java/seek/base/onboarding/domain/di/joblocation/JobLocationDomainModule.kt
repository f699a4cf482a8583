/*
 * Wires the job location step's use cases. Read and save are built over the named state, draft and
 * job locations repositories. Add, remove and the validator are built without qualifiers.
 */
package seek.base.onboarding.domain.di.joblocation

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.onboarding.data.di.draft.ONBOARDING_DRAFT
import seek.base.onboarding.data.di.joblocation.ONBOARDING_JOB_LOCATIONS
import seek.base.onboarding.data.di.state.ONBOARDING_STATE
import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationUseCase
import seek.base.onboarding.domain.usecase.joblocation.GetSavedJobLocationsUseCase
import seek.base.onboarding.domain.usecase.joblocation.JobLocationSelectionValidator
import seek.base.onboarding.domain.usecase.joblocation.RemoveJobLocationUseCase
import seek.base.onboarding.domain.usecase.joblocation.SaveJobLocationsUseCase

fun jobLocationDomainModule(): Module = module {
    factory { GetSavedJobLocationsUseCase(get(named(ONBOARDING_STATE)), get(named(ONBOARDING_DRAFT))) }
    // Saving gets the JobLocationRepository that is registered under ONBOARDING_JOB_LOCATIONS.
    factory { SaveJobLocationsUseCase(get(named(ONBOARDING_JOB_LOCATIONS)), get(named(ONBOARDING_STATE)), get(named(ONBOARDING_DRAFT))) }
    factory { JobLocationSelectionValidator() }
    // Its one argument is resolved by type, without a qualifier.
    factory { AddJobLocationUseCase(get()) }
    factory { RemoveJobLocationUseCase() }
}
