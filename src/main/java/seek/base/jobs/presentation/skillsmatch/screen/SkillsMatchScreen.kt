/*
 * Shows how the candidate's skills match a job on a page of its own, reached through the
 * skills_match route with SkillsMatchRouteArgs. The view model reads those arguments from the
 * saved state, loads the matched skills as soon as it is made and again on each retry, tracks
 * whether the load succeeded, and publishes Loading, Data or Error. SkillsMatchScreen draws each
 * of those states and sends retry presses back to the view model as events.
 */
package seek.base.jobs.presentation.skillsmatch.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import jobdetail.action.MatchedSkills2
import jobdetail.action.toMatchedSkills
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.domain.usecase.detail.GetJobDetailMatchedSkillsUseCase
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.compose.detail.tracking.SkillsMatchLoadFailed
import seek.base.jobs.presentation.compose.detail.tracking.SkillsMatchLoadSucceeded
import seek.base.jobs.presentation.compose.detail.views.MatchedSkillsSection
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The job the skills match is about, with what the tracking of its loading reports.
 */
data class SkillsMatchRouteArgs(
    val jobId: String,
    val isApplied: Boolean,
    val advertiserId: String?,
    val isStrongApplicantBadgeShown: Boolean,
    val trackingContext: TrackingContext,
) : RouteArgs

/**
 * The page is in one of these three states. The view model starts in Loading and moves to Data or
 * Error when a load returns a result or throws a DomainException.
 */
sealed class SkillsMatchState {
    data object Loading : SkillsMatchState()
    /**
     * hasResume decides whether the no-resume note is drawn under the skills.
     */
    data class Data(val skills: MatchedSkills2, val hasResume: Boolean) : SkillsMatchState()
    /**
     * Keeps the reason so the page can show the matching system error message.
     */
    data class Error(val errorReason: ErrorReason) : SkillsMatchState()
}

/**
 * RetryPressed is the only event, and it comes from the error state's button.
 */
sealed class SkillsMatchEvent : MviEvent {
    data object RetryPressed : SkillsMatchEvent()
}

/**
 * Loads the candidate's skills against the job's, and tracks whether they loaded.
 */
class SkillsMatchViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMatchedSkills: GetJobDetailMatchedSkillsUseCase,
    private val trackingTool: TrackingTool,
) : MviViewModel<SkillsMatchState, SkillsMatchEvent, NavigationAction>() {

    /**
     * The route arguments are read from the saved state through the same destination that the
     * screen registers.
     */
    private val args = SkillsMatchScreen.destination.getArgs(savedStateHandle)

    /**
     * Starts in Loading to match the load that the init block begins at once. Only load writes to
     * it.
     */
    private val _state = MutableStateFlow<SkillsMatchState>(SkillsMatchState.Loading)
    override val state: StateFlow<SkillsMatchState> = _state

    /**
     * Loading begins as soon as the view model is created, not when the page first draws.
     */
    init {
        load()
    }

    override fun handleEvent(event: SkillsMatchEvent) {
        when (event) {
            SkillsMatchEvent.RetryPressed -> load()
        }
    }

    /**
     * Each call resets the state to Loading and starts a new coroutine in viewModelScope. A retry
     * while a load is running starts a second coroutine, and whichever finishes last sets the
     * state.
     */
    private fun load() {
        _state.value = SkillsMatchState.Loading
        viewModelScope.launch {
            // The value of the try block becomes the new state: Data on success, or Error from a
            // DomainException. Any other exception is not caught here.
            _state.value = try {
                // jobId travels as text in the route arguments and is turned into a number for the
                // use case. Text that is not an integer throws from toInt.
                val skills = getMatchedSkills(args.jobId.toInt())
                val matched = skills.toMatchedSkills()
                // skillsCount adds the matched and inferred skills and leaves out the unmatched
                // ones, which are still sent as text. For example, 3 matched and 2 inferred give
                // 5.
                trackingTool.track(
                    SkillsMatchLoadSucceeded(
                        jobId = args.jobId,
                        skillsCount = matched.matched.size + matched.inferred.size,
                        trackingContext = args.trackingContext,
                        matchedSkillsTextList = matched.matched.map { it.text },
                        inferredSkillsTextList = matched.inferred.map { it.text },
                        unmatchedSkillsTextList = matched.unmatched.map { it.text },
                        skillsMatchRequestToken = skills.matchRequestToken,
                    )
                )
                // The converted skills are kept rather than the raw result, so the page draws the
                // same lists that were tracked.
                SkillsMatchState.Data(matched, skills.hasResume)
            } catch (e: DomainException) {
                // A failed load reports the job's applied, advertiser and badge details from the
                // route arguments; the success event does not carry these.
                trackingTool.track(
                    SkillsMatchLoadFailed(args.jobId, args.isApplied, args.advertiserId, args.isStrongApplicantBadgeShown, args.trackingContext)
                )
                SkillsMatchState.Error(e.errorReason)
            }
        }
    }
}

/**
 * The candidate's skills against the job's, on a page of their own.
 */
object SkillsMatchScreen : MviScreen<SkillsMatchState, SkillsMatchEvent, NavigationAction>() {

    /**
     * Registered with no transition animation.
     */
    val destination: NavigationRoute<SkillsMatchRouteArgs> =
        NavigationRoute("skills_match", SkillsMatchRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(destination)

    /**
     * Draws one of three layouts, each filling the page: a centred spinner, a centred retry button
     * labelled with the error message, or a scrolling column of the skills.
     */
    @Composable
    override fun Render(state: SkillsMatchState, emit: (SkillsMatchEvent) -> Unit) {
        when (state) {
            SkillsMatchState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is SkillsMatchState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Pressing the message itself is the retry. It sends RetryPressed, which reloads.
                TextButton(onClick = { emit(SkillsMatchEvent.RetryPressed) }) {
                    Text(SystemErrorMapper.messageFor(state.errorReason).resolve(), Typographies.TextStandardRegular)
                }
            }
            is SkillsMatchState.Data -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = BraidSpacings.medium),
                verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
            ) {
                MatchedSkillsSection(jobId = 0, skills = state.skills, onAction = {})
                // Without a resume, a note follows the skills section.
                if (!state.hasResume) {
                    Text(stringResource(R.string.analyse_no_resume), Typographies.TextStandardRegular, modifier = Modifier.padding(horizontal = BraidSpacings.medium))
                }
            }
        }
    }

    /**
     * The view model comes from Koin in the given scope, so its dependencies must be declared
     * there.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<SkillsMatchState, SkillsMatchEvent, NavigationAction> =
        koinViewModel<SkillsMatchViewModel>(scope = scope)
}
