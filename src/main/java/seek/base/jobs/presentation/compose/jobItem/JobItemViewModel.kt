/*
 * Holds the state of one job card and reacts to its presses. The state starts from the card's
 * domain model and is kept current by flows started in init: viewed, applied, and saved (only when
 * signed in), each merged in through updateData. Presses arrive through handleEvent. Opening the
 * job goes out as navigation, and a save press runs toggleSave, which may send the user through
 * sign-in first. Failed saves and unsaves go to componentEvents. Subclasses plug in application
 * tracking and impressions through two open hooks, the first started once on ON_CREATE.
 */
package seek.base.jobs.presentation.compose.jobItem

import androidx.lifecycle.Lifecycle
import app.navigation.AuthNavigator
import app.navigation.NotificationPromptNavigator
import jobs.presentation.jobcard.ComponentEvent
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardNavigation
import jobs.presentation.jobcard.JobCardViewState
import jobs.presentation.jobcard.JobData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import seek.base.apply.domain.usecase.appliedjobs.GetJobAppliedStateUseCase
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.model.Status
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.domain.usecases.GetSignInRegisterState
import seek.base.common.exception.DomainException
import seek.base.common.utils.parseIntOrZero
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.isPremium
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.GetJobSavedStateUseCase
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.domain.usecase.view.GetJobViewedState
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilterProcessor
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase

/**
 * One job card of the job item kind (a search result, ...): what it shows of [job], whether the
 * job was viewed, applied for and saved; pressing the card opens the job, its save button saves or
 * unsaves it (signed out, it opens the sign-in first and saves once the user has signed in; after
 * a save, the notifications prompt when the system does not let the app notify). A failed save or
 * unsave is passed on as a component event. [tracker] tracks the card as its list does; subclasses
 * follow the card's application changes and track its impressions.
 */
open class JobItemViewModel(
    protected val job: JobCardDomainModel,
    private val getJobViewedState: GetJobViewedState,
    private val getJobAppliedState: GetJobAppliedStateUseCase,
    private val getJobSavedState: GetJobSavedStateUseCase,
    private val getSignInRegisterState: GetSignInRegisterState,
    private val saveJob: SaveJobUseCase,
    private val unsaveJob: UnsaveJobUseCase,
    private val getAuthState: GetAuthState,
    private val authComposeDestinations: AuthNavigator,
    @Suppress("UNUSED_PARAMETER") getSavedJobs: GetSavedJobsUseCaseOld,
    protected val tracker: JobSaveTracker,
    protected val trackingContext: TrackingContext,
    protected val tagFilterProcessor: TagFilterProcessor,
    protected val jobProductType: JobProductType,
    private val notificationPermissionDestination: NotificationPromptNavigator,
    private val shouldShowNotificationsPromptUseCase: ShouldShowNotificationsPromptUseCase,
) : MviViewModel<JobCardViewState, JobCardEvent, JobCardNavigation>() {

    /**
     * The initial state maps the domain model to JobData, then builds the posted-and-viewed text
     * from that data and the state's initial tags.
     */
    protected val mutableJobCardViewState = MutableStateFlow<JobCardViewState>(
        JobCardViewState.JobCardData(jobData = job.toJobData()).let { it.copy(postedAndViewedText = buildBadgeText(it.jobData, it.tags)) },
    )
    val jobCardViewState: StateFlow<JobCardViewState> = mutableJobCardViewState
    override val state: StateFlow<JobCardViewState> = jobCardViewState

    /**
     * The channel is unlimited, so trySend is not refused for lack of room, and events wait until
     * collected. receiveAsFlow hands each event to only one collector.
     */
    private val componentEventChannel = Channel<ComponentEvent>(Channel.UNLIMITED)

    /** What the card passes on to the list it is in: failed saves and unsaves. */
    val componentEvents: Flow<ComponentEvent> = componentEventChannel.receiveAsFlow()

    init {
        // The viewed state is looked up by the id parsed as an Int, while the applied and saved
        // lookups use the id as given.
        launchSafely { getJobViewedState(job.id.parseIntOrZero()).collect { viewed -> updateData { it.copy(viewed = viewed) } } }
        launchSafely { getJobAppliedState(job.id).collect { applied -> updateData { it.copy(applied = applied) } } }
        launchSafely {
            // The saved state is followed only if the user is signed in when the card is created.
            // Signing in later does not start this flow.
            if (getAuthState().first() !is SignedInState) return@launchSafely
            getJobSavedState(job.id).collect { saved -> updateData { it.copy(saved = saved) } }
        }
    }

    /**
     * This flag makes the application-changes hook run once per view model, even when ON_CREATE
     * arrives again.
     */
    private var followsApplicationChanges = false

    /**
     * Once the card is first shown (its subclass fully built by then), it follows the application
     * changes that concern it.
     */
    override fun processLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && !followsApplicationChanges) {
            followsApplicationChanges = true
            loadApplicationChanged()
        }
    }

    /** Follows the changes to the candidate's applications that concern this card; none here. */
    protected open fun loadApplicationChanged() = Unit

    /** Tracks that the card was shown; none here. */
    protected open fun trackIABImpression() = Unit

    override fun handleEvent(event: JobCardEvent) {
        when (event) {
            JobCardEvent.JobCardIABImpression -> trackIABImpression()
            JobCardEvent.JobCardPressed -> {
                tracker.onJobTypeChanged(job.jobType)
                // The job type is passed to the tracker before navigating, so tracking of the
                // opened job uses this card's type.
                navigate(JobCardNavigation.OpenJobDetail(job.id.parseIntOrZero(), trackingContext, jobProductType))
            }
            // Each save press runs toggleSave in its own coroutine.
            JobCardEvent.SaveButtonPressed -> launchSafely { toggleSave() }
            is JobCardEvent.SummaryExpandCollapsePressed -> tracker.onExpandedChanged(event.expanded)
        }
    }

    private suspend fun toggleSave() {
        if (getAuthState().first() !is SignedInState) {
            // signInForSave stays true while the sign-in screen is up. It is cleared whether or
            // not sign-in succeeds.
            updateData { it.copy(signInForSave = true) }
            navigate(JobCardNavigation.RequestSignIn(authComposeDestinations))
            // Only a first sign-in or register status of Success carries on to the save; any other
            // status ends the press with nothing saved.
            val signedIn = getSignInRegisterState().first().status == Status.Success
            updateData { it.copy(signInForSave = false) }
            if (!signedIn) return
        }
        // The saved flag is read after any sign-in, so the toggle acts on the state as it is at
        // that moment.
        val data = jobCardViewState.value as? JobCardViewState.JobCardData ?: return
        if (data.saved) unsave() else save()
    }

    private suspend fun save() {
        tracker.trackSavePressed()
        try {
            saveJob(job.id, jobProductType.saveOrigin())
            tracker.trackSaveSucceeded()
            // saved becomes true only after the use case returns. A DomainException leaves the
            // flag unchanged and sends a failure event instead.
            updateData { it.copy(saved = true) }
        } catch (e: DomainException) {
            tracker.trackSaveErrored()
            componentEventChannel.trySend(ComponentEvent.SaveJobException(R.string.job_card_save_failed))
            // Returning here skips the notifications prompt after a failed save.
            return
        }
        // The prompt check runs only after a successful save, and it navigates only when the use
        // case says to.
        if (shouldShowNotificationsPromptUseCase.execute()) {
            navigate(JobCardNavigation.ShowComposeNotificationsPermissionBottomSheet(notificationPermissionDestination))
        }
    }

    private suspend fun unsave() {
        tracker.trackUnsavePressed()
        try {
            unsaveJob(job.id)
            tracker.trackUnsaveSucceeded()
            // Like save, saved becomes false only on success. A failure is tracked and passed on
            // as UnsaveJobException, with no prompt.
            updateData { it.copy(saved = false) }
        } catch (e: DomainException) {
            tracker.trackUnsaveErrored()
            componentEventChannel.trySend(ComponentEvent.UnsaveJobException(R.string.job_card_unsave_failed))
        }
    }

    private fun updateData(change: (JobCardViewState.JobCardData) -> JobCardViewState.JobCardData) {
        // update applies the change atomically to the current value, so concurrent flow updates
        // each see the other's result.
        mutableJobCardViewState.update { state ->
            when (state) {
                is JobCardViewState.JobCardData -> change(state)
            }
        }
    }

    /**
     * Maps where the save came from. For example, SEARCH_RESULTS becomes Serp(null), and any type
     * not listed, such as SIMILAR_JOBS, becomes Recommendations.
     */
    private fun JobProductType.saveOrigin(): SaveJobScreenDomainModel = when (this) {
        JobProductType.SEARCH_RESULTS -> SaveJobScreenDomainModel.Serp(null)
        JobProductType.SAVED_JOBS -> SaveJobScreenDomainModel.SavedJobs
        JobProductType.JOB_DETAILS -> SaveJobScreenDomainModel.JobDetails
        else -> SaveJobScreenDomainModel.Recommendations
    }

    /**
     * A missing location, work type or bullet point list becomes empty, and isPromoted is always
     * false for cards built here.
     */
    private fun JobCardDomainModel.toJobData() = JobData(
        advertiserName = advertiserName,
        advertiserLogo = logo,
        title = title,
        location = location.orEmpty(),
        salary = salary,
        workType = workType.orEmpty(),
        listingDate = listedDateFriendly,
        isPremium = isPremium(),
        isPromoted = false,
        recruiterInfo = recruiterInfo,
        bulletPoints = bulletPoints.orEmpty(),
    )
}
