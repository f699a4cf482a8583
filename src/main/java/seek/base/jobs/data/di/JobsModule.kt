/*
 * Registers the jobs data layer with Koin: repositories and the use cases built on them. The
 * saved-job use cases share one named repository instance, so a save or unsave made through one
 * goes to the same repository the others read.
 */
package seek.base.jobs.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.apply.domain.usecase.appliedjobs.GetJobAppliedStateUseCase
import seek.base.common.repository.MutableRepository
import seek.base.jobs.data.repository.JobDetailRepository
import seek.base.jobs.data.repository.JobMatchRepository
import seek.base.jobs.data.repository.ReportJobRepository
import seek.base.jobs.data.repository.SavedJobsRepository
import seek.base.jobs.domain.model.save.SavedJobMutation
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel
import seek.base.jobs.domain.usecase.analyse.GetJobMatchAnalysisUseCase
import seek.base.jobs.domain.usecase.detail.GetJobDetailMatchedSkillsUseCase
import seek.base.jobs.domain.usecase.detail.GetJobDetailRecommendedJobsUseCase
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase
import seek.base.jobs.domain.usecase.report.ReportJobUseCase
import seek.base.jobs.domain.usecase.save.GetJobSavedStateUseCase
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase

fun jobsModule(): Module = module {
    // Koin keys a binding on its class, not its type arguments. The savedJobsRepository name is
    // therefore what the four use cases below ask for to get this single instance.
    single<MutableRepository<List<SavedJobSnippetDomainModel>, SavedJobMutation>>(named("savedJobsRepository")) {
        SavedJobsRepository(get())
    }
    factory { SaveJobUseCase(get(named("savedJobsRepository"))) }
    factory { UnsaveJobUseCase(get(named("savedJobsRepository"))) }
    factory { RefreshSavedJobsUseCase(get(named("savedJobsRepository"))) }
    factory { GetSavedJobsUseCaseOld(get(named("savedJobsRepository"))) }
    // Resolved by type alone, without the savedJobsRepository name.
    factory { GetJobSavedStateUseCase(get()) }
    factory { GetJobAppliedStateUseCase(get()) }
    // single: every use case that asks for a JobDetailRepository gets the same instance.
    single { JobDetailRepository(get()) }
    factory { GetJobDetailUseCase(get(), get()) }
    factory { GetJobDetailMatchedSkillsUseCase(get(), get()) }
    factory { GetJobDetailRecommendedJobsUseCase(get(), get()) }
    // factory: each injection gets a new ReportJobRepository, and the same holds for
    // JobMatchRepository below.
    factory { ReportJobRepository(get()) }
    factory { JobMatchRepository(get()) }
    factory { GetJobMatchAnalysisUseCase(get()) }
    factory { ReportJobUseCase(get(), get()) }
}
