/*
 * An MVI screen and its view model for the job match analysis. The view model starts loading as
 * soon as it is created: it fetches the matched skills alongside the analysis, which may poll
 * until the server is done, and then publishes one Page whose match and next-steps tabs both come
 * from the same analysis result. The screen draws Loading or Page and sends user actions back
 * through emit. The view model answers tab and chip actions by replacing the Page with an edited
 * copy and launches tracking calls without waiting for them. Retry and refresh rerun the whole
 * load.
 */
package seek.base.jobs.presentation.analyse.screen

import analyse.actions.AnalyseAction
import analyse.actions.AnalyseNavigationAction
import analyse.actions.AnalyseScreenState
import analyse.actions.ApplyState
import analyse.actions.SkillsState
import analyse.actions.SubmitState
import analyse.ui.skills.SkillSaveButtonUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error.ui.SystemErrorMapper
import app.navigation.MainTabNavigator
import app.navigation2.resolve
import jobdetail.action.toMatchedSkills
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.jobs.domain.model.detail.JobMatchAnalysisDomainModel
import seek.base.jobs.domain.usecase.analyse.GetJobMatchAnalysisUseCase
import seek.base.jobs.domain.usecase.detail.GetJobDetailMatchedSkillsUseCase
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.analyse.tracking.AnalyseTracker
import seek.base.jobs.presentation.analyse.tracking.JobMatchAnalysisActionType
import seek.base.jobs.presentation.compose.detail.types.LoadingPosition
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The job match analysis of one job: while it is made, a progress indicator; then the tabs "Your
 * match" (whether to apply, and why), "Next steps" (what to do) and "Skills" (the candidate's
 * skills against the job's, missing ones selectable).
 */
internal object AnalyseScreen : MviScreen<AnalyseScreenState, AnalyseAction, AnalyseNavigationAction>() {

    /**
     * This route is used both to navigate here and, in the view model, to read the job id, title
     * and earlier-analysis flag from the SavedStateHandle.
     */
    val destination: NavigationRoute<AnalyseRouteArgs> =
        NavigationRoute("job_match_analysis", AnalyseRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(destination)

    @Composable
    override fun Render(state: AnalyseScreenState, emit: (AnalyseAction) -> Unit) {
        // Keyed on Unit, so ScreenLoaded is sent once when Render enters composition, not on every
        // state change. The view model ignores it through its else branch.
        LaunchedEffect(Unit) { emit(AnalyseAction.ScreenLoaded) }
        when (state) {
            is AnalyseScreenState.Loading -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
                // The loading text reuses the job detail screen's analysing-fit label.
                Text(LoadingPosition.AnalysingFit.displayValue.resolve(), Typographies.TextStandardRegular)
            }
            is AnalyseScreenState.Page -> PageView(state, emit)
        }
    }

    @Composable
    private fun PageView(page: AnalyseScreenState.Page, emit: (AnalyseAction) -> Unit) {
        // Keyed on the selected tab, so switching tabs creates a fresh false value and the thumb
        // feedback shows as unpressed again.
        var thumbPressed by remember(page.currentSelectedTab) { mutableStateOf(false) }
        // Not keyed, so the disclaimer stays open or closed across tab switches. Like the thumb
        // flag, it is plain remember and does not survive a configuration change.
        var disclaimerExpanded by remember { mutableStateOf(false) }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        ) {
            item { Text(stringResource(R.string.analyse_title), Typographies.Heading1) }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                    // The Skills button is left out when hideSkillsMatchTab is set. load always
                    // sets it to false, so all three tabs show after a load.
                    AnalyseFilterType.entries
                        .filter { it != AnalyseFilterType.SKILLS || !page.hideSkillsMatchTab }
                        .forEach { tab ->
                            val title = stringResource(tab.title())
                            // The displayed title is sent with the tab, so tracking records the
                            // label exactly as the candidate saw it.
                            Button(
                                text = title,
                                onClick = { emit(AnalyseAction.TabPressed(tab, title)) },
                                variant = if (tab == page.currentSelectedTab) ButtonVariant.Solid else ButtonVariant.Ghost,
                            )
                        }
                }
            }
            when (page.currentSelectedTab) {
                AnalyseFilterType.YOUR_MATCH -> item { MatchTab(page.matchTabState, emit) }
                AnalyseFilterType.NEXT_STEPS -> item { NextStepsTab(page.nextStepsTabState, emit) }
                // loadSkills yields only Data or Error, and the Page exists only after skills
                // finished, so this tab has no loading branch.
                AnalyseFilterType.SKILLS -> when (val skills = page.skillsTabState) {
                    is SkillsState.Data -> item {
                        // The thumb and disclaimer flags are owned by this composable, and they
                        // are passed down together with the callbacks that change them.
                        SkillsTabItem(
                            skillTabState = skills,
                            selectedChip = page.selectedChips,
                            emit = emit,
                            hasUserPressedThumb = thumbPressed,
                            onThumbPressed = { thumbPressed = true },
                            hasImportantInfoExpanded = disclaimerExpanded,
                            onDisclaimerSectionClicked = { disclaimerExpanded = !disclaimerExpanded },
                        )
                    }
                    is SkillsState.Error -> item { ErrorView(skills.error, emit) }
                }
            }
        }
    }

    /**
     * Maps each tab to its label resource. The result is used both for the button text and for the
     * title sent with TabPressed.
     */
    private fun AnalyseFilterType.title(): Int = when (this) {
        AnalyseFilterType.YOUR_MATCH -> R.string.analyse_tab_match
        AnalyseFilterType.NEXT_STEPS -> R.string.analyse_tab_next_steps
        AnalyseFilterType.SKILLS -> R.string.analyse_tab_skills
    }

    @Composable
    private fun MatchTab(state: SubmitState, emit: (AnalyseAction) -> Unit) {
        // Each analysis outcome becomes a heading with bullet lines. Outcomes with nothing to list
        // pass an empty list.
        when (state) {
            SubmitState.IsLoading -> CircularProgressIndicator()
            is SubmitState.Data -> Lines(state.shouldApplyMessage, state.summary)
            is SubmitState.NotEligible -> Lines(state.message, state.qualifier)
            is SubmitState.AllocationExhausted -> Lines(state.message, emptyList())
            is SubmitState.MatchExpired -> Lines(state.message, emptyList())
            is SubmitState.ErrorState -> ErrorView(state.error, emit)
        }
    }

    @Composable
    private fun NextStepsTab(state: ApplyState, emit: (AnalyseAction) -> Unit) {
        when (state) {
            ApplyState.IsLoading -> CircularProgressIndicator()
            is ApplyState.Data -> Lines(state.shouldApplyMessage, state.recommendations)
            is ApplyState.NotEligible -> Lines(state.message, state.qualifier)
            is ApplyState.AllocationExhausted -> Lines(state.message, emptyList())
            is ApplyState.MatchExpired -> Lines(state.message, emptyList())
            is ApplyState.Error -> ErrorView(state.error, emit)
        }
    }

    @Composable
    private fun Lines(heading: String?, lines: List<String>) {
        Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
            heading?.let { Text(it, Typographies.TextLargeStrong) }
            lines.forEach { Text("• $it", Typographies.TextStandardRegular) }
        }
    }

    @Composable
    private fun ErrorView(error: ErrorReason, emit: (AnalyseAction) -> Unit) {
        Box(contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The message comes from the shared system error mapper, so NoNetwork and Errored
                // show different text.
                Text(SystemErrorMapper.messageFor(error).resolve(), Typographies.TextStandardRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
                // Retry reloads both the analysis and the skills, not only the tab that failed.
                Button(text = stringResource(R.string.analyse_retry), onClick = { emit(AnalyseAction.RetryPressed) }, variant = ButtonVariant.Soft)
            }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<AnalyseScreenState, AnalyseAction, AnalyseNavigationAction> =
        koinViewModel<AnalyseViewModel>(scope = scope)
}

/**
 * Makes the analysis of the route's job (the match and its next steps, with the candidate's
 * skills against the job's) and follows the tabs, chip selection and feedback.
 */
internal class AnalyseViewModel(
    savedStateHandle: SavedStateHandle,
    private val getJobMatchAnalysis: GetJobMatchAnalysisUseCase,
    private val getMatchedSkills: GetJobDetailMatchedSkillsUseCase,
    private val tracker: AnalyseTracker,
    private val mainTabNavigator: MainTabNavigator?,
) : MviViewModel<AnalyseScreenState, AnalyseAction, AnalyseNavigationAction>() {

    /**
     * Read once at construction. The route must have been opened with AnalyseRouteArgs.
     */
    private val args = AnalyseScreen.destination.getArgs(savedStateHandle)

    /**
     * Starts in Loading, so the first frame shows the progress indicator before load's coroutine
     * publishes a Page.
     */
    private val _state = MutableStateFlow<AnalyseScreenState>(AnalyseScreenState.Loading())
    override val state: StateFlow<AnalyseScreenState> = _state

    /**
     * Loading begins when the view model is created, before the screen's ScreenLoaded arrives.
     */
    init {
        load()
    }

    override fun handleEvent(event: AnalyseAction) {
        // page is null while loading, so tab, chip and reset actions sent then are ignored.
        val page = _state.value as? AnalyseScreenState.Page
        when (event) {
            // load resets the state to Loading before fetching, so a refresh or retry discards the
            // current Page.
            AnalyseAction.RetryPressed, AnalyseAction.ScreenRefreshed -> load()
            AnalyseAction.BackPressed, AnalyseAction.ScreenClosed -> navigate(AnalyseNavigationAction.NavigateBack)
            is AnalyseAction.TabPressed -> page?.let {
                // The state changes first. Tracking is launched and not awaited, so a slow tracker
                // does not delay the tab switch.
                _state.value = it.copy(currentSelectedTab = event.tab)
                viewModelScope.launch { tracker.trackTabSelected(args.jobId, event.filterText, event.tab.pillType) }
            }
            is AnalyseAction.SelectedChip -> page?.let { _state.value = it.withSelection(it.selectedChips + event.chip) }
            is AnalyseAction.UnselectedChips -> page?.let { _state.value = it.withSelection(it.selectedChips - event.chip) }
            // All chip changes go through withSelection, so the save button's enabled flag always
            // follows the selection.
            AnalyseAction.ResetFilter -> page?.let { _state.value = it.withSelection(emptyList()) }
            is AnalyseAction.EditProfilePressed -> {
                viewModelScope.launch { tracker.trackEditProfilePressed(event.displayText) }
                // Without a MainTabNavigator the press is still tracked, but nothing opens.
                mainTabNavigator?.let { navigate(AnalyseNavigationAction.OpenProfileTab(it)) }
            }
            is AnalyseAction.CopyPress -> trackAction(JobMatchAnalysisActionType.COPY, event.currentSelectedTab)
            is AnalyseAction.ThumbUpPressed -> trackAction(JobMatchAnalysisActionType.LIKE, event.currentSelectedTab)
            is AnalyseAction.ThumbDownPressed -> trackAction(JobMatchAnalysisActionType.DISLIKE, event.currentSelectedTab)
            else -> Unit
        }
    }

    /**
     * Launched in viewModelScope, so a tracking call still pending when the view model is cleared
     * is cancelled.
     */
    private fun trackAction(type: JobMatchAnalysisActionType, tab: AnalyseFilterType) {
        viewModelScope.launch { tracker.trackActionSelected(args.jobId, type, tab.pillType) }
    }

    private fun AnalyseScreenState.Page.withSelection(chips: List<jobdetail.action.Chip>): AnalyseScreenState.Page {
        // When the skills tab is in error there is no save button to update, so only the selection
        // is stored.
        val skills = skillsTabState as? SkillsState.Data ?: return copy(selectedChips = chips)
        // The save button is enabled exactly when at least one chip is selected. For example,
        // unselecting the last chip leaves an empty list and disables it. Visibility keeps the
        // value set in loadSkills.
        return copy(
            selectedChips = chips,
            skillsTabState = skills.copy(skillSaveButtonUiState = skills.skillSaveButtonUiState.copy(isEnabled = chips.isNotEmpty())),
        )
    }

    private fun load() {
        // The old Page goes away with its selected tab and chips, so after a reload the tab and
        // selection start from Page's defaults.
        _state.value = AnalyseScreenState.Loading()
        viewModelScope.launch {
            // Skills are fetched in a child coroutine while the analysis, which may poll several
            // times, runs here. The Page is built only after both have finished.
            val skills = async { loadSkills() }
            // This does not throw DomainException, because the use case turns one into
            // GenericError.
            val analysis = getJobMatchAnalysis(args.jobId)
            // Both analysis tabs are derived from the same analysis value. The selected tab and
            // the chips are not passed, so they take Page's defaults.
            _state.value = AnalyseScreenState.Page(
                matchTabState = analysis.toSubmitState(),
                nextStepsTabState = analysis.toApplyState(),
                skillsTabState = skills.await(),
                hideSkillsMatchTab = false,
                submissionError = null,
                showDiscardDialog = false,
                showCloseDiscardDialog = false,
                showThresholdDialog = false,
            )
            // Only a successful analysis is tracked as viewed, and only after its Page has been
            // published.
            if (analysis is JobMatchAnalysisDomainModel.Success) {
                tracker.trackJobMatchAnalysisViewed(args.jobId, args.hasAnalysedResultBefore, analysis.trackingId, analysis.shouldApply)
            }
        }
    }

    /**
     * Any DomainException becomes an Error state for the Skills tab alone, leaving the match and
     * next-steps tabs usable.
     */
    private suspend fun loadSkills(): SkillsState = try {
        // The route carries the job id as a string, and it is converted to Int here, so it must be
        // numeric.
        val skills = getMatchedSkills(args.jobId.toInt())
        val matched = skills.toMatchedSkills()
        // The save button shows only when there are unmatched skills, and it starts disabled until
        // a chip is picked. The description is the job title from the route.
        SkillsState.Data(
            description = args.title,
            hasResume = skills.hasResume,
            skillSaveButtonUiState = SkillSaveButtonUiState(isVisible = matched.unmatched.isNotEmpty(), isEnabled = false),
            matchedSkills = matched,
        )
    } catch (e: DomainException) {
        SkillsState.Error(e.errorReason)
    }
}

/**
 * Maps the analysis to the Your match tab. The summary is split into lines and blank ones are
 * dropped, so a summary of A, an empty line and B gives two bullets.
 */
private fun JobMatchAnalysisDomainModel.toSubmitState(): SubmitState = when (this) {
    is JobMatchAnalysisDomainModel.Success -> SubmitState.Data(shouldApply, shouldApplyMessage, summary.lines().filter { it.isNotBlank() }, COPY_VERSION)
    is JobMatchAnalysisDomainModel.AllocationExhausted -> SubmitState.AllocationExhausted(retryAfter, message)
    is JobMatchAnalysisDomainModel.MatchExpired -> SubmitState.MatchExpired(message)
    is JobMatchAnalysisDomainModel.MatchNotEligible -> SubmitState.NotEligible(message, qualifier)
    is JobMatchAnalysisDomainModel.GenericError -> SubmitState.ErrorState(errorReason)
    is JobMatchAnalysisDomainModel.InProgress -> SubmitState.IsLoading
    // A match that does not exist shows as a generic error with a retry button.
    JobMatchAnalysisDomainModel.MatchDoesNotExist -> SubmitState.ErrorState(ErrorReason.Errored())
}

/**
 * Same mapping for the Next steps tab, using recommendations instead of summary. It has to cover
 * the same cases as toSubmitState, one for one.
 */
private fun JobMatchAnalysisDomainModel.toApplyState(): ApplyState = when (this) {
    is JobMatchAnalysisDomainModel.Success -> ApplyState.Data(shouldApply, shouldApplyMessage, recommendations.lines().filter { it.isNotBlank() }, COPY_VERSION)
    is JobMatchAnalysisDomainModel.AllocationExhausted -> ApplyState.AllocationExhausted(retryAfter, message)
    is JobMatchAnalysisDomainModel.MatchExpired -> ApplyState.MatchExpired(message)
    is JobMatchAnalysisDomainModel.MatchNotEligible -> ApplyState.NotEligible(message, qualifier)
    is JobMatchAnalysisDomainModel.GenericError -> ApplyState.Error(errorReason)
    is JobMatchAnalysisDomainModel.InProgress -> ApplyState.IsLoading
    JobMatchAnalysisDomainModel.MatchDoesNotExist -> ApplyState.Error(ErrorReason.Errored())
}

/**
 * Version tag passed into both the SubmitState and ApplyState data states.
 */
private const val COPY_VERSION = "1"
