/*
 * Renders HomeRecsState: a spinner while loading, a retry button with the mapped error message on
 * error, and the feed list with its overlays once there is data. Every user action leaves as a
 * HomeScreenEvent through emit. The screen keeps no state of its own beyond the remembered list
 * state, card components and the activity result launcher. The state decides which cards listItems
 * holds, which filter chip is selected, and whether the feedback sheet and the what's new sheet
 * appear. Render only draws what the state says.
 */
package seek.base.home.presentation.compose.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.feed.items.CareerAssistantFeedItem
import app.feed.items.HomeMarketInsightFeedItem
import app.feed.items.HomeProfileInsightItem
import app.feed.items.RecsHomeFeedItem
import app.feedback.reason.FeedbackSheetState
import app.navigation2.resolve
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.sheet.HomeSheet
import seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet.FeedbackReasonComponent
import seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet.FeedbackReasonViewModel.CloseReason
import seek.base.home.presentation.compose.screen.sheet.whatsnew.ShowWhatsNewView
import seek.base.home.presentation.compose.screen.view.AiChatAgentButton
import seek.base.home.presentation.compose.screen.view.list.MarketInsightItem
import seek.base.home.presentation.compose.screen.view.list.ProfileInsightItem
import seek.base.home.presentation.compose.screen.whatsnew.ShowWhatsNewViewModel
import seek.base.home.presentation.compose.screen.whatsnew.WhatsNewKey
import jobs.presentation.jobcard.JobCardEvent
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.presentation.compose.jobItem.JobItemComponent
import seek.base.jobs.presentation.compose.jobItem.modifier.JobItemActionModifier
import seek.base.jobs.presentation.compose.jobItem.modifier.StandardJobAction
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.theme.Icons

/**
 * The home tab: a greeting, the search field (it opens job search), the All / New to you filter of
 * the recommended jobs and, in the feed's order, one card per job the filter keeps (title, advertiser,
 * location; each opens its job detail, can be hidden, and the hiding undone) and the market and profile
 * insight cards. A hidden job's reasons are asked for in a sheet; once a job is hidden the feed can be
 * fetched again. While the feed has a market insight card, the what's new sheet tells of it (once)
 * and its button opens the insight. The career assistant's button and its card's suggestions open the chat.
 */
class HomeScreen(route: NavigationRoute<*>) : MviScreen<HomeRecsState, HomeScreenEvent, NavigationAction>() {

    /**
     * The screen answers only to the route passed to its constructor.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    /**
     * KoinInternalApi covers the scopeRegistry access in the what's new branch.
     * ExperimentalMaterial3Api covers the Material 3 components here that need the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class, KoinInternalApi::class)
    @Composable
    override fun Render(state: HomeRecsState, emit: (HomeScreenEvent) -> Unit) {
        // Each state draws a separate tree. Leaving the data branch, for example on a reload,
        // drops the remembered list state, launcher and components with it.
        when (state) {
            is HomeRecsState.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is HomeRecsState.ErrorState -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A retry from the error state is sent as untracked, unlike the refresh button in
                // the list header.
                TextButton(onClick = { emit(HomeScreenEvent.OnRefresh(shouldTrackRefreshButton = false)) }) {
                    // The error reason is turned into text by SystemErrorMapper and then resolved
                    // here.
                    Text(SystemErrorMapper.messageFor(state.errorReason).resolve())
                }
            }
            is HomeRecsState.HasDataState -> {
                // One list state is kept across recompositions and handed to every job, market
                // insight and profile insight card.
                val listState = rememberLazyListState()
                // Registered during composition, so it exists before a market insight card or the
                // what's new action can launch with it. Every activity result goes back as
                // OnMarketInsightResult.
                val marketInsightLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    emit(HomeScreenEvent.OnMarketInsightResult(it))
                }
                // The header is a single item, so the greeting, search card, chips and refresh
                // button scroll away together with the cards.
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), state = listState) {
                    item {
                        // When welcomeMessage is null, no greeting line is drawn.
                        state.welcomeMessage?.let {
                            Text(it.resolve(), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(vertical = 12.dp))
                        }
                        // The search card only emits OnSearchClick. The test tag lets UI tests
                        // find it.
                        OutlinedCard(
                            onClick = { emit(HomeScreenEvent.OnSearchClick) },
                            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).testTag("homeSearch"),
                        ) {
                            Text(state.searchPlaceholder.resolve(), modifier = Modifier.padding(16.dp))
                        }
                        // recsFilter is one of the two enum values, so exactly one chip shows as
                        // selected. Clicks only emit, and the selection moves only when the state
                        // changes.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            FilterChip(
                                selected = state.recsFilter == HomeRecsFilter.All,
                                onClick = { emit(HomeScreenEvent.OnRecsFilterAllClick) },
                                label = { Text(stringResource(R.string.search_all_jobs)) },
                            )
                            // With hideCount false and newRecsCount 3, " (3)" is appended to the
                            // label. With hideCount true, the count is left off.
                            FilterChip(
                                selected = state.recsFilter == HomeRecsFilter.NewToYou,
                                onClick = { emit(HomeScreenEvent.OnRecsFilterNewToYouClick) },
                                label = {
                                    Text(stringResource(R.string.search_jobs_new_tab) + if (state.hideCount) "" else " (${state.newRecsCount})")
                                },
                            )
                        }
                        // Shown only when the state asks for it. A press here is sent as tracked,
                        // unlike the retry in the error state.
                        if (state.showRefreshButton) {
                            TextButton(onClick = { emit(HomeScreenEvent.OnRefresh(shouldTrackRefreshButton = true)) }) {
                                Text(stringResource(R.string.home_feed_refresh))
                            }
                        }
                    }
                    // Keying by card id keeps each card's remembered state, such as JobCard's
                    // component, with its card when items move or go. Cards of any other type draw
                    // nothing but still take a slot in the list.
                    items(state.listItems, key = { it.id }) { card ->
                        when (card) {
                            is RecsHomeFeedItem -> JobCard(card, listState, emit)
                            is HomeMarketInsightFeedItem -> MarketInsightItem(card, listState, marketInsightLauncher, emit)
                            is HomeProfileInsightItem -> ProfileInsightItem(listState, card, emit)
                            is CareerAssistantFeedItem -> CareerAssistantCard(card, emit)
                            else -> Unit
                        }
                    }
                }
                // Drawn after the list in the same parent, so the chat button floats over the list
                // at the bottom end. The event is built with its default arguments.
                Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
                    AiChatAgentButton { emit(HomeScreenEvent.OnAiChatAgentClicked()) }
                }
                // The sheet exists only while the state carries a feedbackReasonJobItem. When that
                // becomes null, the sheet and its component leave composition.
                state.feedbackReasonJobItem?.let { job ->
                    val componentProvider = LocalComponentProvider.current
                    // Rebuilt only when the job changes, so recompositions keep the sheet's own
                    // state. A new job starts the sheet Idle again.
                    val component = remember(job) {
                        // Each close reason maps to its own event, so the state can tell a
                        // submitted reason from a plain hide or a dismissal.
                        FeedbackReasonComponent(job.feedbackReasons, FeedbackSheetState.Idle, job.trackingContext) { closeReason ->
                            emit(
                                when (closeReason) {
                                    CloseReason.Submitted -> HomeScreenEvent.OnFeedbackReasonSubmitted
                                    CloseReason.HideJob -> HomeScreenEvent.OnFeedbackReasonHideJob
                                    CloseReason.Dismissed -> HomeScreenEvent.OnFeedbackReasonDismissed
                                }
                            )
                        }
                    }
                    // isSheetOpen is fixed to true, so whether the sheet shows depends on
                    // feedbackReasonJobItem alone. Dismissing the sheet itself sends the same
                    // event as the component's Dismissed.
                    HomeSheet(isSheetOpen = true, onDismissSheet = { emit(HomeScreenEvent.OnFeedbackReasonDismissed) }) {
                        componentProvider.Render(component)
                    }
                }
                if (state.showWhatsNewSheet) {
                    // Read here because stringResource needs composition. The lambda then carries
                    // the text, together with the launcher, in its event.
                    val actionText = stringResource(R.string.home_get_my_insights_button_text)
                    val action: () -> Unit = { emit(HomeScreenEvent.OnMarketInsightDialogPressed(actionText, marketInsightLauncher)) }
                    // Taken from Koin's root scope, not from the scope given to resolveViewModel.
                    // The insights key and the action are passed as its parameters.
                    val whatsNew = koinViewModel<ShowWhatsNewViewModel>(scope = KoinPlatform.getKoin().scopeRegistry.rootScope) {
                        parametersOf(WhatsNewKey.HomeMarketInsights(), action)
                    }
                    // Its state is collected here and its events go to its own handleEvent, not to
                    // emit.
                    ShowWhatsNewView(whatsNew.state.collectAsState().value, whatsNew::handleEvent)
                }
            }
        }
    }

    /**
     * The screen's view model is a HomeViewModel taken from the given Koin scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<HomeRecsState, HomeScreenEvent, NavigationAction> =
        koinViewModel<HomeViewModel>(scope = scope)
}

/**
 * The career assistant's card: its label, role, location and date, and a pill per suggestion
 * opening the chat with the suggestion's prompt.
 */
@Composable
private fun CareerAssistantCard(card: CareerAssistantFeedItem, emit: (HomeScreenEvent) -> Unit) {
    // The card itself takes no clicks. Only its suggestion chips emit.
    OutlinedCard(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(card.label, style = MaterialTheme.typography.titleMedium)
            // For example, roleTitle "Designer", location "Perth" and date "Today" give "Designer,
            // Perth · Today".
            Text("${card.roleTitle}, ${card.location} · ${card.date}", style = MaterialTheme.typography.bodySmall)
            // Each suggestion is destructured into title and prompt. rank is the zero-based index,
            // so the first pill sends rank 0 with its prompt.
            card.suggestions.forEachIndexed { rank, (title, prompt) ->
                SuggestionChip(
                    onClick = { emit(HomeScreenEvent.OnAiChatSnippedPillClicked(rank, prompt)) },
                    label = { Text(title) },
                    modifier = Modifier.testTag("career_assistant_suggestion"),
                )
            }
        }
    }
}

/**
 * A recommended job: the job item card of the home feed's full cards (opening its job detail, its
 * save button) with a button hiding it; once hidden, a note and a button undoing it.
 */
@Composable
private fun JobCard(job: RecsHomeFeedItem, listState: LazyListState, emit: (HomeScreenEvent) -> Unit) {
    // A hidden job keeps its item, key and place in the list. Only its content switches to the
    // note and the undo button.
    Column(Modifier.padding(vertical = 8.dp)) {
        if (job.isFeedbackReasonSubmitted) {
            Text(stringResource(R.string.home_feedback_loop_hidden), style = MaterialTheme.typography.titleMedium)
            // Undo sends only the job's tracking context, not the job itself.
            TextButton(onClick = { emit(HomeScreenEvent.OnJobCardUndoClicked(job.trackingContext)) }) {
                Text(stringResource(R.string.home_feedback_loop_undo))
            }
        } else {
            // Read outside remember, because remember's calculation cannot call composable
            // functions such as stringResource.
            val hideDescription = stringResource(R.string.home_feedback_loop_hide)
            // Keyed on the job value, so a job that is not equal to the previous one builds a new
            // component, while an equal one keeps the existing component.
            val component = remember(job) {
                // The key is built from jobId. A null title or advertiser name becomes empty text,
                // while the other fields pass through as they are.
                JobItemComponent(
                    key = "homeJobCard-${job.jobId}",
                    job = JobCardDomainModel(
                        id = job.jobId,
                        title = job.title.orEmpty(),
                        advertiserName = job.advertiserName.orEmpty(),
                        location = job.location,
                        workType = job.workType,
                        workArrangementDisplay = job.workArrangementsDisplay,
                        bulletPoints = job.bulletPoints,
                        abstract = job.abstract,
                        salary = job.salary,
                        currencyLabel = job.currencyLabel,
                        listedDateFriendly = job.listedDateFriendly,
                        logo = job.logo,
                        isNew = job.isNew,
                        solMetaData = job.solMetaData,
                    ),
                    productType = job.productType,
                    jobListState = listState,
                    trackingContext = job.trackingContext,
                    modifier = JobItemActionModifier { row, data, jobEmit ->
                        with(row) {
                            // The applied, visited and saved flags come from the job item's own
                            // data. A save press goes to the job item's emit, not to the screen's.
                            StandardJobAction(
                                showApplied = data.applied,
                                hasVisitedAppSiteStatus = data.isVisitedAppSite,
                                isJobSaved = data.saved,
                                onSaveButtonClick = { jobEmit(JobCardEvent.SaveButtonPressed) },
                            )
                            // Hiding goes to the screen's emit with the tracking context and the
                            // whole job, unlike saving.
                            ToneIconButton(
                                icon = Icons.Clear,
                                contentDescription = hideDescription,
                                onClick = { emit(HomeScreenEvent.OnJobCardHideClicked(job.trackingContext, job)) },
                                testTag = "hideJob",
                            )
                        }
                    },
                )
            }
            // Drawn through the current component provider, the same way the feedback sheet's
            // component is.
            LocalComponentProvider.current.Render(component)
        }
    }
}
