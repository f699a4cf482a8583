/*
 * Loads one job and keeps its page in a single StateFlow: null while loading, an error state after
 * a failed load, or GetJobDetails once loaded. load fetches the ad, marks it viewed, checks
 * sign-in and saved state and builds the page through toDetails. It then starts the matched-skills
 * fetch (signed in only) and the recommended-jobs fetch as separate coroutines that patch the page
 * through update. handleEvent turns presses into navigation or state changes, and presses that
 * need the loaded ad do nothing before it arrives. A save pressed while signed out flags the
 * state, and processLifecycleEvent finishes the save on the next resume.
 */
package seek.base.jobs.presentation.compose.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.applications.events.NavigationAction as ApplicationNavigationAction
import app.jobs.ui.JobDetailDestination
import app.navigation.AuthNavigator
import app.navigation.JobNavigator
import jobdetail.action.JobDetailAction
import jobdetail.action.JobDetailAction2
import jobdetail.action.JobDetailBadge2
import jobdetail.action.JobNavigationAction
import jobdetail.action.JobState
import jobdetail.action.Personalised
import jobdetail.action.RecommendedJobItem
import jobdetail.action.toCompanyProfileWidget
import jobdetail.action.toMatchedSkills
import jobdetail.action.toTopApplicantBadge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsMapper
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.exception.DomainException
import seek.base.common.utils.TrackingTool
import seek.base.companyprofile.domain.model.TabDomainModel
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.domain.model.detail.JobDetailBadgeType
import seek.base.jobs.domain.model.detail.JobDetailBadgesItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetItem
import seek.base.jobs.domain.model.detail.JobDetailDomainModel
import seek.base.jobs.domain.model.detail.JobDetailTopApplicantBadgeItem
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.detail.GetJobDetailMatchedSkillsUseCase
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase
import seek.base.jobs.domain.usecase.detail.GetJobDetailRecommendedJobsUseCase
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.domain.usecase.view.MarkJobViewed
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.detail.types.SignInFor
import seek.base.jobs.presentation.detail.tracking.JobDetailsReportJobPressed
import seek.base.jobs.presentation.detail.tracking.JobSharePressed
import seek.base.jobs.presentation.report.ReportScreen
import seek.base.jobs.presentation.report.ReportRouteArgs

/**
 * The job detail of the route's job, as the GetJobDetails state (null while loading): the ad
 * (JobDetails, mapped by JobDetailsMapper), signed in its saved state, matched skills and
 * personalised badges, then its recommended jobs. Presses of the page save or unsave the job (signed
 * out they open the sign-in), start the apply flow or the link-out, share the ad, open the report,
 * the job match analysis and the advertiser's company profile, and open recommended jobs.
 */
class JobDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val getJobDetail: GetJobDetailUseCase,
    private val getMatchedSkills: GetJobDetailMatchedSkillsUseCase,
    private val getRecommendedJobs: GetJobDetailRecommendedJobsUseCase,
    private val getSavedJobs: GetSavedJobsUseCaseOld,
    private val refreshSavedJobs: RefreshSavedJobsUseCase,
    private val saveJob: SaveJobUseCase,
    private val unsaveJob: UnsaveJobUseCase,
    private val getAuthState: GetAuthState,
    private val markJobViewed: MarkJobViewed,
    private val trackingTool: TrackingTool,
    private val authNavigator: AuthNavigator,
    private val jobNavigator: JobNavigator?,
    private val jobDetailsMapper: JobDetailsMapper = JobDetailsMapper.create(),
) : MviViewModel<JobDetailAction2?, JobDetailAction, NavigationAction>() {

    /**
     * jobId is read once and used for every fetch and for save; share and analyse take the id from
     * the loaded ad, while report and apply take it from the event.
     */
    private val routeArgs = JobDetailScreen.route.getArgs(savedStateHandle)
    private val jobId: Int = routeArgs.jobId
    private val trackingContext: TrackingContext = routeArgs.trackingContext

    /**
     * Starts null, which the screen draws as loading; each load sets it back to null.
     */
    private val _state = MutableStateFlow<JobDetailAction2?>(null)
    override val state: StateFlow<JobDetailAction2?> = _state

    /**
     * Loading starts at construction, so the first collector already sees the loading null.
     */
    init {
        load()
    }

    override fun handleEvent(event: JobDetailAction) {
        // The safe cast gives null while loading or after an error, so save, share, review and
        // analyse presses are dropped until the ad is loaded.
        val details = _state.value as? JobDetailAction2.GetJobDetails
        when (event) {
            JobDetailAction.RetryPressed, JobDetailAction.RetryLoadPressed -> load()
            JobDetailAction.BackPressed, JobDetailAction.DismissPressed -> navigate(JobNavigationAction.ShowDefaultAction)
            JobDetailAction.SaveJobPressed, JobDetailAction.SaveJobButtonPressed -> details?.let(::toggleSave)
            JobDetailAction.ShareJobPressed, JobDetailAction.ShareButtonPressed -> details?.let(::share)
            is JobDetailAction.ReportJobAdPressed -> {
                trackingTool.track(JobDetailsReportJobPressed(event.jobId))
                navigate(ReportScreen.Navigation(ReportRouteArgs(event.jobId)))
            }
            is JobDetailAction.ApplyJobPressed -> apply(event)
            is JobDetailAction.OpenCompanyProfile ->
                navigate(JobNavigationAction.OpenCompanyProfileReviews(event.companyId, TabDomainModel.ABOUT))
            // Reviews open only when the loaded ad carried a company profile widget; without one
            // the press does nothing.
            JobDetailAction.CompanyReviewsPressed, JobDetailAction.ReviewPressed ->
                details?.jobDetailModel?.companyProfile?.let {
                    navigate(JobNavigationAction.OpenCompanyProfileReviews(it.id, TabDomainModel.REVIEWS))
                }
            JobDetailAction.ExpandPressed -> details?.let(::openAnalyse)
            is JobDetailAction.SignInButtonPressed -> navigate(JobNavigationAction.RequestSignIn(authNavigator))
            is JobDetailAction.RegisterButtonPressed -> navigate(JobNavigationAction.RequestRegister(authNavigator))
            is JobDetailAction.SeekLearningButtonPressed -> navigate(
                JobNavigationAction.OpenSeekLearningInsights(java.net.URL(event.seekLearning.onClickAction))
            )
            is JobDetailAction.ContactMePressed -> navigate(JobNavigationAction.OpenContactMe(event.url))
            else -> Unit
        }
    }

    /** Back from the sign-in that Save opened: signed in there, the job is saved. */
    override fun processLifecycleEvent(event: Lifecycle.Event) {
        val details = _state.value as? JobDetailAction2.GetJobDetails
        // Acts only on ON_RESUME and only when a save press sent the user to sign in; any other
        // event or state returns at once.
        if (event != Lifecycle.Event.ON_RESUME || details?.signInFor != SignInFor.SaveJob) return
        // The flag is cleared before the coroutine runs, so a later resume cannot repeat the save;
        // if the user did not sign in, the flag is still cleared and nothing is saved.
        val pending = details.copy(signInFor = null)
        _state.value = pending
        viewModelScope.launch { if (isSignedIn()) toggleSave(pending) }
    }

    /** Opens a recommended job in a job detail of its own. */
    fun openRecommendedJob(item: RecommendedJobItem) {
        // The recommended item's own tracking context goes with it, not this screen's, and the
        // product type is always SIMILAR_JOBS.
        navigate(
            JobDetailDestination.OpenJobDetail(
                jobId = item.job.id.toInt(),
                trackingContext = item.trackingContext,
                jobProductType = JobProductType.SIMILAR_JOBS,
                launcher = null,
            )
        )
    }

    private fun load() {
        // Back to null shows the spinner again, and update drops skills or recommendations that
        // land while the reload runs.
        _state.value = null
        viewModelScope.launch {
            val loaded = try {
                getJobDetail(jobId)
            } catch (e: DomainException) {
                _state.value = jobDetailsMapper.toErrorState(e)
                return@launch
            }
            // The job is marked viewed only after a successful fetch.
            markJobViewed(jobId)
            val signedIn = isSignedIn()
            // Saved is looked up only when signed in, and a failing refresh or lookup counts as
            // not saved rather than failing the load; signed out gives signedIn false and saved
            // false, and matched skills are skipped.
            val saved = signedIn && runCatching {
                refreshSavedJobs()
                isSaved()
            }.getOrDefault(false)
            // The page is published before the extra fetches start, so skills and recommendations
            // appear later and either can fail without affecting it.
            _state.value = toDetails(loaded, signedIn, saved)
            if (signedIn) loadMatchedSkills()
            loadRecommendedJobs()
        }
    }

    private fun toDetails(loaded: JobDetailDomainModel, signedIn: Boolean, saved: Boolean): JobDetailAction2 {
        // The cast assumes the mapper's success state is GetJobDetails; the copy then sets the
        // saved flag, badges, personalised block, company profile, jobState and isSignedIn.
        val success = jobDetailsMapper.toSuccessState(loaded) as JobDetailAction2.GetJobDetails
        // Only the first item of each kind in details is used; with none, the badges list, top
        // applicant badge and company profile stay null.
        val badges = loaded.details.filterIsInstance<JobDetailBadgesItem>().firstOrNull()
        val topApplicant = loaded.details.filterIsInstance<JobDetailTopApplicantBadgeItem>().firstOrNull()
        val model = success.jobDetailModel
        return success.copy(
            jobDetailModel = model.copy(
                jobDetail = model.jobDetail.copy(
                    isJobSaved = saved,
                    jobDetailSelneVio = badges?.badges?.map {
                        JobDetailBadge2(JobDetailBadgeType.from(it.badgeType), it.displayText, it.message, it.badgeScore)
                    },
                ),
                personalised = Personalised(
                    salaryMatch = model.jobDetail.salaryMatch,
                    matchedSkills = null,
                    topApplicantBadge = topApplicant?.toTopApplicantBadge(),
                    applicationTips = null,
                ),
                companyProfile = loaded.details.filterIsInstance<JobDetailCompanyProfileWidgetItem>().firstOrNull()
                    ?.toCompanyProfileWidget(),
            ),
            jobState = JobState(isSaved = saved, isApplied = model.jobDetail.isApplied),
            isSignedIn = signedIn,
        )
    }

    private fun loadMatchedSkills() {
        viewModelScope.launch {
            // A failure or null result leaves the state as it was; the skills land only if the
            // state is still GetJobDetails with a non-null personalised block.
            val skills = runCatching { getMatchedSkills(jobId) }.getOrNull() ?: return@launch
            update { details ->
                val model = details.jobDetailModel
                details.copy(
                    jobDetailModel = model.copy(
                        personalised = model.personalised?.copy(matchedSkills = skills.toMatchedSkills())
                    )
                )
            }
        }
    }

    private fun loadRecommendedJobs() {
        viewModelScope.launch {
            // Failures are dropped without a state change; each recommended job is paired with
            // this screen's tracking context.
            val jobs = runCatching { getRecommendedJobs(jobId) }.getOrNull() ?: return@launch
            update { details ->
                details.copy(recommendedJobsWithTrackingContext = jobs.map { RecommendedJobItem(it, trackingContext) })
            }
        }
    }

    private fun toggleSave(details: JobDetailAction2.GetJobDetails) {
        viewModelScope.launch {
            // Signed out, the state is flagged with SignInFor.SaveJob before sign-in opens, so
            // processLifecycleEvent can retry the save on resume.
            if (!isSignedIn()) {
                update { current -> current.copy(signInFor = SignInFor.SaveJob) }
                navigate(JobNavigationAction.RequestSignIn(authNavigator))
                return@launch
            }
            // jobState wins over the ad's flag when present; for example isSaved true leads to
            // unsaveJob, false to saveJob.
            val wasSaved = details.jobState?.isSaved ?: details.jobDetailModel.jobDetail.isJobSaved
            val saved = try {
                if (wasSaved) {
                    unsaveJob(jobId.toString())
                } else {
                    saveJob(jobId.toString(), SaveJobScreenDomainModel.JobDetails)
                }
                // The new flag is read back from the saved jobs list instead of being inferred
                // from which call ran.
                isSaved()
            } catch (e: DomainException) {
                // On failure the saved flags stay as they were and the reason goes to
                // submissionError; the next successful toggle clears it.
                update { current -> current.copy(submissionError = e.errorReason) }
                return@launch
            }
            // The change is applied to the current state, not the passed details, so skills or
            // recommendations that arrived meanwhile are kept.
            update { current ->
                current.copy(
                    jobDetailModel = current.jobDetailModel.copy(
                        jobDetail = current.jobDetailModel.jobDetail.copy(isJobSaved = saved)
                    ),
                    jobState = JobState(isSaved = saved, isApplied = current.jobState?.isApplied ?: false),
                    submissionError = null,
                )
            }
        }
    }

    private fun share(details: JobDetailAction2.GetJobDetails) {
        val jobDetail = details.jobDetailModel.jobDetail
        // Without a share URL the press does nothing and nothing is tracked.
        val link = jobDetail.shareUrl ?: return
        trackingTool.track(JobSharePressed(jobDetail.jobId.toString()))
        navigate(ApplicationNavigationAction.Share(link, jobDetail.title, jobDetail.advertiserName))
    }

    private fun apply(event: JobDetailAction.ApplyJobPressed) {
        // With no JobNavigator the apply press is ignored; link-out jobs pass the whole job
        // detail, others only its id.
        val navigator = jobNavigator ?: return
        val jobDetail = event.jobDetail
        navigate(
            if (jobDetail.isLinkOut) {
                JobNavigationAction.OpenApplyLinkout(jobDetail, trackingContext, navigator, event.launchApplyJob)
            } else {
                JobNavigationAction.OpenApply(jobDetail.jobId, trackingContext, navigator, event.launchApplyJob)
            }
        )
    }

    private fun openAnalyse(details: JobDetailAction2.GetJobDetails) {
        val jobDetail = details.jobDetailModel.jobDetail
        // The saved flag prefers jobState, the strong applicant flag is whether a top applicant
        // badge was found, and hasAnalysedResultBefore is always false.
        navigate(
            JobNavigationAction.OpenAnalyse(
                jobId = jobDetail.jobId.toString(),
                title = jobDetail.title,
                isApplied = jobDetail.isApplied,
                advertiserId = jobDetail.advertiserId,
                advertiserName = jobDetail.advertiserName,
                isJobSaved = details.jobState?.isSaved ?: jobDetail.isJobSaved,
                isStrongApplicantBadgeShown = details.jobDetailModel.personalised?.topApplicantBadge != null,
                trackingContext = trackingContext,
                hasAnalysedResultBefore = false,
            )
        )
    }

    /**
     * Applies a change only while the state is GetJobDetails; while loading or after an error the
     * change is dropped.
     */
    private fun update(change: (JobDetailAction2.GetJobDetails) -> JobDetailAction2.GetJobDetails) {
        (_state.value as? JobDetailAction2.GetJobDetails)?.let { _state.value = change(it) }
    }

    /**
     * Reads only the first emitted auth state; a SignedInState counts as signed in.
     */
    private suspend fun isSignedIn(): Boolean = getAuthState().first() is SignedInState

    /**
     * Checks the first emission of saved jobs for an entry whose jobId equals the route's jobId.
     */
    private suspend fun isSaved(): Boolean = getSavedJobs().first().any { it.jobId == jobId }
}
