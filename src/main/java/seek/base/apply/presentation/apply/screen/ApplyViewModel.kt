/*
 * Drives the apply flow's paging. It starts in Loading, fetches the job of the route, maps it to
 * its detail model and builds the ordered page list, then moves the current page forward and back
 * as actions arrive. Actions come from two places: the screen calls handleEvent, and the shared
 * event stream's Continue and Back are turned into NextPressed and PreviousPressed, so both paths
 * change the same state. Once content is shown, leaving goes through the exit confirmation. While
 * loading or after an error, back and close leave at once.
 */
package seek.base.apply.presentation.apply.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import contract.ApplyAction
import contract.ApplyPage
import contract.ApplyPageEvent
import contract.ApplySideEffect
import contract.ApplyState
import jobdetail.action.JobDetailAction2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsMapper
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase

/**
 * The apply screen: loads the job of its route ([ApplyRouteArgs]) for its title and the pages
 * its form has (the questions page only when the job asks questions), then steps through them.
 * Back on the first page, or close, asks whether to leave; leaving closes the flow.
 */
internal class ApplyViewModel(
    savedStateHandle: SavedStateHandle,
    private val getJobDetail: GetJobDetailUseCase,
    private val applyEventStream: ApplyEventStream,
    private val jobDetailsMapper: JobDetailsMapper = JobDetailsMapper.create(),
) : MviViewModel<ApplyState, ApplyAction, ApplySideEffect>() {

    /**
     * Read once from the saved state. The jobId is kept as a String and only parsed to Int when
     * the job is fetched.
     */
    private val routeArgs = ApplyScreen.route.getArgs(savedStateHandle)

    /**
     * Stays Loading until load sets Content or Error. handleEvent treats anything other than
     * Content as having no content.
     */
    private val _state = MutableStateFlow<ApplyState>(ApplyState.Loading)
    override val state: StateFlow<ApplyState> = _state

    /**
     * The load and the stream collector both run in viewModelScope, so both stop when the view
     * model is cleared.
     */
    init {
        load()
        viewModelScope.launch {
            // the next and previous buttons of the pages that show their own (the profile page's)
            applyEventStream.observeEvents().collect { event ->
                when (event) {
                    // Any other page event from the stream is ignored here.
                    ApplyPageEvent.Continue -> handleEvent(ApplyAction.NextPressed)
                    ApplyPageEvent.Back -> handleEvent(ApplyAction.PreviousPressed)
                    else -> Unit
                }
            }
        }
    }

    /**
     * content is null both while loading and after an error, so actions that only change Content
     * do nothing in those states.
     */
    override fun handleEvent(event: ApplyAction) {
        val content = _state.value as? ApplyState.Content
        when (event) {
            // Does nothing on the last page or without content. Otherwise it shows
            // pages[stepNumber]. For example, with four pages and stepNumber 2, it shows pages[2].
            ApplyAction.NextPressed -> content?.takeUnless { it.isLastPage }?.let {
                _state.value = it.copy(currentPage = it.pages[it.stepNumber])
            }
            // Previous closes at once if no content is shown. With stepNumber above 1 it shows
            // pages[stepNumber - 2]; for example, stepNumber 3 gives pages[1]. On step 1 it asks
            // whether to leave instead of closing.
            ApplyAction.PreviousPressed -> when {
                content == null -> navigate(ApplySideEffect.Close)
                content.stepNumber > 1 -> _state.value = content.copy(currentPage = content.pages[content.stepNumber - 2])
                else -> _state.value = content.copy(isExitConfirmationShown = true)
            }
            // Close follows the same rule as Previous on the first step: it closes directly only
            // when there is no content.
            ApplyAction.ClosePressed ->
                if (content == null) navigate(ApplySideEffect.Close) else _state.value = content.copy(isExitConfirmationShown = true)
            ApplyAction.ExitDismissed -> content?.let { _state.value = it.copy(isExitConfirmationShown = false) }
            // Confirming leaves regardless of state.
            ApplyAction.ExitConfirmed -> navigate(ApplySideEffect.Close)
            is ApplyAction.TabSelected -> content?.let { _state.value = it.copy(selectedTabIndex = event.index) }
        }
    }

    /**
     * Resets to Loading before fetching, so a second call shows the loader again.
     */
    private fun load() {
        _state.value = ApplyState.Loading
        viewModelScope.launch {
            // Only DomainException is turned into the Error state. The return skips building
            // content; any other exception is not caught here.
            val loaded = try {
                getJobDetail(routeArgs.jobId.toInt())
            } catch (e: DomainException) {
                _state.value = ApplyState.Error(e.errorReason)
                return@launch
            }
            // The mapper's result is taken as GetJobDetails in order to reach the job detail that
            // holds the title, advertiser and questions.
            val jobDetail = (jobDetailsMapper.toSuccessState(loaded) as JobDetailAction2.GetJobDetails).jobDetailModel.jobDetail
            // listOfNotNull drops Questions when the job's questions are null or empty. For
            // example, a job without questions gets three pages: Documents, Profile, Review.
            val pages = listOfNotNull(
                ApplyPage.Documents,
                ApplyPage.Profile,
                ApplyPage.Questions.takeIf { !jobDetail.questions.isNullOrEmpty() },
                ApplyPage.Review,
            )
            // The flow always opens on the first page, Documents.
            _state.value = ApplyState.Content(
                jobId = routeArgs.jobId,
                jobTitle = jobDetail.title,
                advertiserName = jobDetail.advertiserName,
                pages = pages,
                currentPage = pages.first(),
            )
        }
    }
}
