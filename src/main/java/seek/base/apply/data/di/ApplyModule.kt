package seek.base.apply.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import seek.base.apply.data.repository.ApplicationsChangedRepository
import seek.base.apply.data.repository.AppliedJobsRepository
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.apply.domain.usecase.appliedjobs.AppliedJobNotificationViewed
import seek.base.apply.domain.usecase.appliedjobs.DeleteAppliedJobUseCase
import seek.base.apply.domain.usecase.appliedjobs.application.GetApplicationDetails
import seek.base.apply.domain.usecase.appliedjobs.GetAppliedJobsUseCase
import seek.base.apply.domain.usecase.appliedjobs.RefreshAppliedJobs
import seek.base.apply.domain.usecase.appliedjobs.UpdateAppliedJobIdsFromApplicationChange
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository

/** Qualifier of the repository of the candidate's applied jobs. */
const val APPLIED_JOBS_REPOSITORY = "appliedJobsRepository"

/** Qualifier of the repository passing on the changes to the candidate's applications. */
const val APPLICATIONS_CHANGED_REPOSITORY = "applicationsChangedRepository"

/**
 * The apply flow's data definitions: the changes to the candidate's applications and the applied
 * jobs' use cases (over the repository registered under [APPLIED_JOBS_REPOSITORY]).
 */
fun applyModule(): Module = module {
    single(named(APPLICATIONS_CHANGED_REPOSITORY)) {
        ApplicationsChangedRepository()
    } binds arrayOf(Repository::class, MutableRepository::class)
    factory { GetApplicationsChanged(get(named(APPLICATIONS_CHANGED_REPOSITORY))) }
    single(named(APPLIED_JOBS_REPOSITORY)) {
        AppliedJobsRepository(get())
    } binds arrayOf(Repository::class, MutableRepository::class)
    factory { AppliedJobNotificationViewed(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { GetApplicationDetails(get(named(APPLIED_JOBS_REPOSITORY)), get()) }
    factory { DeleteAppliedJobUseCase(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { GetAppliedJobsUseCase(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { RefreshAppliedJobs(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { UpdateAppliedJobIdsFromApplicationChange(get(named(APPLIED_JOBS_REPOSITORY))) }
}
