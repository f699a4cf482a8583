/*
 * Koin module that declares the jobs view models and two factories. View models with fixed
 * dependencies are resolved from the graph with get(). The card view models instead take runtime
 * parameters from the caller and build their tracker from those same parameters, so each card has
 * its own tracker bound to its job id, list and tracking context. Dependencies that may be absent
 * from the graph are looked up with getOrNull, which gives null instead of failing.
 */
package seek.base.jobs.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.jobs.presentation.compose.detail.JobDetailViewModel
import seek.base.jobs.presentation.compose.jobcard.JobCardTracker
import seek.base.jobs.presentation.compose.jobcard.JobCardViewModel
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilterProcessor
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilterProcessorImpl
import seek.base.jobs.presentation.compose.jobItem.JobItemViewModel
import seek.base.jobs.presentation.compose.jobItem.JobSaveTracker
import seek.base.jobs.presentation.compose.jobItem.components.home.RecommendedJobCardTracker
import seek.base.jobs.presentation.compose.jobItem.components.search.SearchJobItemTracker
import seek.base.jobs.presentation.compose.jobItem.components.search.SearchJobItemViewModel
import seek.base.jobs.presentation.analyse.screen.AnalyseViewModel
import seek.base.jobs.presentation.analyse.tracking.AnalyseTracker
import seek.base.jobs.presentation.report.ReportViewModel
import seek.base.jobs.presentation.skillsmatch.screen.SkillsMatchViewModel

/**
 * The jobs screens' view models: the job detail (with the apply flow's navigator once the apply
 * part registers one), its report form, job match analysis and skills match, and the job card,
 * made with the card's job, list, tracking context and message callback; the job item card (made
 * with its job, list and tracking context): a search result's is SearchJobItemViewModel, tracked as
 * a search result, the home feed's full card is tracked as a recommendation.
 */
fun jobsModule(): Module = module {
    // viewModelOf resolves every constructor parameter with get(), so each of those types must be
    // registered in some module.
    viewModelOf(::ReportViewModel)
    viewModelOf(::SkillsMatchViewModel)
    factory { AnalyseTracker(get(), get()) }
    // The last argument is the MainTabNavigator. If no module provides one it is null, and the
    // analysis screen then tracks edit-profile presses without opening the profile tab.
    viewModel { AnalyseViewModel(get(), get(), get(), get(), getOrNull()) }
    viewModel {
        // Every parameter is named, so reordering JobDetailViewModel's constructor will not
        // silently swap arguments of the same type.
        JobDetailViewModel(
            savedStateHandle = get(),
            getJobDetail = get(),
            getMatchedSkills = get(),
            getRecommendedJobs = get(),
            getSavedJobs = get(),
            refreshSavedJobs = get(),
            saveJob = get(),
            unsaveJob = get(),
            getAuthState = get(),
            markJobViewed = get(),
            trackingTool = get(),
            authNavigator = get(),
            jobNavigator = getOrNull(),
        )
    }
    // Callers must pass the parameters in this order: job, list type, tracking context, message
    // callback. Koin's destructuring matches them by position, not by type.
    viewModel { (job: seek.base.jobs.domain.model.JobCardDomainModel, productType: JobProductType,
                 trackingContext: seek.base.core.presentation.tracking.TrackingContext, toastMessage: (Int) -> Unit) ->
        JobCardViewModel(
            job = job,
            productType = productType,
            trackingContext = trackingContext,
            toastMessage = toastMessage,
            getJobViewedState = get(),
            getSavedJobs = get(),
            saveJob = get(),
            unsaveJob = get(),
            getAuthState = get(),
            authNavigator = get(),
            tracker = JobCardTracker(get(), job.id, productType, trackingContext),
        )
    }
    // Being a factory, every injection gets a new TagFilterProcessorImpl.
    factory<TagFilterProcessor> { TagFilterProcessorImpl(get()) }
    // Declared under the JobItemViewModel type so that both branches, including the search
    // subclass, are resolved with that one type and the same three parameters.
    viewModel<JobItemViewModel> { (job: seek.base.jobs.domain.model.JobCardDomainModel, productType: JobProductType,
                                   trackingContext: seek.base.core.presentation.tracking.TrackingContext) ->
        when (productType) {
            // The search variant takes one more get() after productType than the generic branch,
            // so the two argument lists are not interchangeable.
            JobProductType.SEARCH_RESULTS -> SearchJobItemViewModel(
                job, get(), get(), get(), get(), get(), get(), get(), get(), get(),
                SearchJobItemTracker(get(), job.id, productType, trackingContext),
                trackingContext, get(), productType, get(), get(), get(),
            )
            else -> JobItemViewModel(
                job, get(), get(), get(), get(), get(), get(), get(), get(), get(),
                if (productType == JobProductType.RECOMMENDED_JOBS_ON_HOME_FULLCARD) {
                    // Only the home feed's full card gets the recommendation tracker.
                    RecommendedJobCardTracker(get(), job.id, productType, trackingContext)
                } else {
                    // Every other list falls through to the save tracker, including saved jobs,
                    // job details and similar jobs.
                    JobSaveTracker(get(), job.id, productType, trackingContext)
                },
                trackingContext, get(), productType, get(), get(),
            )
        }
    }
}
