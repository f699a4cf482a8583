/*
 * Registers the viewed-jobs repository and its two use cases with Koin.
 */
package seek.base.jobs.data.di

import jobs.viewed.JobViewedRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.jobs.data.repository.JobViewedRepositoryImpl
import seek.base.jobs.domain.usecase.view.GetJobViewedState
import seek.base.jobs.domain.usecase.view.MarkJobViewed

/**
 * The viewed jobs' data definitions.
 */
fun viewedJobsModule(): Module = module {
    // bind makes this one instance also resolve as JobViewedRepository.
    single { JobViewedRepositoryImpl() } bind JobViewedRepository::class
    factory { GetJobViewedState(get()) }
    factory { MarkJobViewed(get()) }
}
