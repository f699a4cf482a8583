/*
 * Holds the review step's state. When created, it gives the tracker the route's job id and
 * tracking context. It then collects observeReview for that job, turning each emission into a
 * fresh Data. The candidate's strong-interest check mark from the data already shown is kept, and
 * a failure turns the state into Error. handleEvent maps each action to tracking, a state change,
 * or a ReviewNavigationAction request, and every edit destination carries trackingState's context.
 * updateState only changes Data, and canSubmit checks the four validation fields of the current
 * data.
 */
package seek.base.apply.presentation.apply.screen.review

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler
import seek.base.apply.presentation.apply.screen.review.tracking.ReviewTracker
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewNavigationAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewState
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPriorityApplyLearnMoreEndpoint
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.usecase.verifiedidentity.GetVerifiedIdentity
import visibility.VisibilityEffect

/**
 * The review step of the apply screen: the application as it will be sent (from [reviewDataSource]),
 * its validation, and its submit ([ReviewSubmit]). The job and tracking context are the apply
 * route's.
 */
class ReviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val reviewDataSource: ReviewDataSource,
    internal val applicationSubmitter: ApplicationSubmitter,
    private val urlNavigator: UrlNavigator,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val getVerifiedIdentity: GetVerifiedIdentity,
    internal val trackerScreen: ReviewTracker,
    internal val documentStateHandler: DocumentStateHandler,
    internal val getPriorityApplyLearnMoreEndpoint: GetPriorityApplyLearnMoreEndpoint,
) : MviViewModel<ReviewState, ReviewAction, NavigationAction>() {

    /**
     * The args are read from ApplyScreen's route, so this view model has to live under that route.
     */
    private val routeArgs = ApplyScreen.route.getArgs(savedStateHandle)

    internal val jobId: String = routeArgs.jobId

    /** The tracking context the submit sends, reset to the route's before each submit. */
    internal val trackingState = TrackingState(routeArgs.trackingContext)

    /**
     * The state starts as Loading with no data, so reviewData is null until the first emission.
     */
    private val _state = MutableStateFlow<ReviewState>(ReviewState.Loading())
    override val state: StateFlow<ReviewState> = _state

    /** The review's data as last loaded or shown, if any. */
    internal val reviewData: ReviewState.Data?
        get() = when (val current = _state.value) {
            is ReviewState.Data -> current
            is ReviewState.Loading -> current.dataState
            is ReviewState.Error -> null
        }

    /**
     * The tracker gets the job and context before collection starts, so every later tracking call
     * carries them.
     */
    init {
        trackerScreen.updateJobId(jobId)
        trackerScreen.updateTrackingContext(routeArgs.trackingContext)
        // An exception from the review flow replaces whatever is shown with Error, carrying its
        // errorReason.
        launchSafely(onException = { setState(ReviewState.Error(it.errorReason)) }) {
            reviewDataSource.observeReview(jobId).collect { data ->
                val shown = reviewData
                // When data was already shown, the new option keeps the old check mark. For
                // example, if the candidate ticked it (true) and a re-emission says false, it
                // stays true. On the first emission, or after Error, the data's own value is used.
                setState(
                    ReviewState.Data(
                        personalDetails = data.personalDetails,
                        selectedDocuments = data.selectedDocuments,
                        questionsProgress = data.questionsProgress,
                        employerSiteVisibility = data.employerSiteVisibility,
                        profileSummary = data.profileSummary,
                        strongInterestOption = shown?.strongInterestOption
                            ?.let { data.strongInterestOption.copy(isChecked = it.isChecked) }
                            ?: data.strongInterestOption,
                    )
                )
            }
        }
    }

    override fun handleEvent(event: ReviewAction) {
        // Actions with no branch fall to else and do nothing.
        when (event) {
            is ReviewAction.ValidateSubmit -> validate(_state.value, event.withErrorDialog)
            is ReviewAction.ReviewDisplayed -> trackerScreen.trackStageApplyShown(event.isPriorityApplyNudgeShown)
            // The press is tracked before submit begins.
            ReviewAction.SubmitPressed -> {
                trackerScreen.trackSubmitPressed()
                submit()
            }
            // The dialog closes only while the state is Data; otherwise updateState does nothing.
            ReviewAction.DismissDialog -> updateState { it.copy(reviewDialogDetails = null) }
            is ReviewAction.ValidationDialogViewed -> trackerScreen.trackStepValidationNoticeViewed(event.title, event.message)
            is ReviewAction.LearnMoreAction -> processStrongInterestEventProcessor(event, trackerScreen)
            is ReviewAction.DocumentsEditPressed ->
                navigate(ReviewNavigationAction.OpenEditDocuments(jobId, event.documentType, trackingState.trackingContext))
            ReviewAction.RoleRequirementsEditPressed ->
                navigate(ReviewNavigationAction.OpenEditRoleRequirements(jobId, trackingState.trackingContext))
            is ReviewAction.SectionAction ->
                navigate(ReviewNavigationAction.OpenProfileSection(event, trackingState.trackingContext))
            ReviewAction.AlertAction.EditPressed ->
                navigate(ReviewNavigationAction.OpenEmployerSiteVisibility(trackingState.trackingContext))
            // URL parses the endpoint string and throws MalformedURLException on a bad one, inside
            // this launch.
            ReviewAction.AlertAction.AlertLearnMorePressed -> launchSafely {
                trackerScreen.trackProfileVisibilityLearnMoreComponentPressed()
                // This request is a VisibilityEffect, not a ReviewNavigationAction, so it bypasses
                // navigate().
                requestNavigation(
                    VisibilityEffect.OpenLearnMore(
                        URL(getPrivacyEndpoint.execute(PrivacyLinkType.PROFILE_VISIBILITY_PRIVACY)),
                        R.string.profile_visibility_screen_title,
                        "profile_privacy",
                        urlNavigator,
                    )
                )
            }
            is ReviewAction.PrivacyDisclaimerLinkPressed -> {
                trackerScreen.trackPrivacyStatementPressed()
                // The link type picks its PrivacyLinkType through its enum field, and the resolved
                // endpoint opens through OpenUrl.
                navigate(ReviewNavigationAction.OpenUrl(getPrivacyEndpoint.execute(event.linkType.privacyLinkType)))
            }
            else -> Unit
        }
    }

    /**
     * Replaces the state whatever it is, unlike updateState.
     */
    internal fun setState(newState: ReviewState) {
        _state.value = newState
    }

    /** Changes the shown data; nothing happens while there is none. */
    internal fun updateState(update: (ReviewState.Data) -> ReviewState.Data) {
        (_state.value as? ReviewState.Data)?.let { _state.value = update(it) }
    }

    /**
     * Another name for updateState, with the same do-nothing-without-Data rule.
     */
    internal fun updateData(update: (ReviewState.Data) -> ReviewState.Data) = updateState(update)

    /**
     * Sends the action through handleEvent exactly as a UI event would be.
     */
    internal fun dispatch(action: ReviewAction) = handleEvent(action)

    /**
     * Narrows requestNavigation to review destinations.
     */
    internal fun navigate(action: ReviewNavigationAction) = requestNavigation(action)

    /** The application can go once its data is loaded and no validation error stands. */
    internal fun canSubmit(data: ReviewState.Data?): Boolean {
        // The view model's own data wins over the argument. The argument is used only when
        // reviewData is null, as in Error. With both null the answer is false; while Loading, the
        // dataState it holds is checked.
        val validated = reviewData ?: data ?: return false
        // The document and personal-details error lists must be empty, and the visibility and
        // role-requirements errors must be null. Any one of them blocks the submit.
        return validated.documentsValidationErrors.isEmpty() &&
            validated.personalDetailsValidationErrors.isEmpty() &&
            validated.employerSiteVisibilityValidationError == null &&
            validated.roleRequirementsValidationErrors == null
    }

    /** The submit's tracking context: the route's, with the submit's feature data added. */
    internal class TrackingState(private val initial: TrackingContext) {
        /**
         * Only TrackingState's own code can reassign this value; others can only read it or call
         * reset.
         */
        var trackingContext: TrackingContext = initial
            private set

        fun reset() {
            // Puts back the route's context given at construction.
            trackingContext = initial
        }
    }
}
