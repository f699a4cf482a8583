/*
 * Registers the preferred role titles repository under ONBOARDING_JOB_TITLES, building a new
 * JobTitleRepository for each lookup.
 */
package seek.base.onboarding.data.di.jobtitle

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.onboarding.data.repository.jobtitle.JobTitleRepository

/** Qualifier of the repository saving the preferred role titles. */
const val ONBOARDING_JOB_TITLES = "onboardingJobTitles"

fun jobTitleDataModule(): Module = module {
    // Both arguments are resolved by type: the GraphQL client and GetAppLocale.
    factory<MutableRepository<*, *>>(named(ONBOARDING_JOB_TITLES)) { JobTitleRepository(get(), get()) }
}
