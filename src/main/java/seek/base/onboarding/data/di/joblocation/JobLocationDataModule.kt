/*
 * Registers, under ONBOARDING_JOB_LOCATIONS, a repository that saves preferred locations by
 * handing their ids to the profile's NextRoleRepository.
 */
package seek.base.onboarding.data.di.joblocation

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.onboarding.data.repository.joblocation.JobLocationRepository
import seek.base.profile.data.nextrole.NextRoleRepository

/** Qualifier of the repository saving the preferred locations. */
const val ONBOARDING_JOB_LOCATIONS = "onboardingJobLocations"

fun jobLocationDataModule(): Module = module {
    // This is a factory, so every lookup wraps the NextRoleRepository in a new
    // JobLocationRepository.
    factory<MutableRepository<*, *>>(named(ONBOARDING_JOB_LOCATIONS)) { JobLocationRepository(get<NextRoleRepository>()) }
}
