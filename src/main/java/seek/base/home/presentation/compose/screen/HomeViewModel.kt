/*
 * Keeps the home feed's screen state in one state flow that only the reducer pipeline writes. Each
 * fetch, filter change and undo builds a fresh data state from the stored feed, and user actions
 * go straight to the reducer. The last feed, the hidden job ids, the given name and the sign-in
 * flag sit beside the state and are read whenever a data state is built, so a filter change or an
 * undo needs no fetch. A successful fetch empties the hidden set, and a failed one replaces the
 * state with an error state.
 */
package seek.base.home.presentation.compose.screen

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.SearchNavigator
import app.feed.items.HomeFeedCardMapper
import app.feed.items.HomeFeedContext
import app.feed.items.RecsHomeFeedItem
import app.feed.items.welcomeMessageFor
import home.recs.reducer.HomeChange
import home.recs.reducer.ReducerPipeline
import home.recs.reducer.UserAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.auth.domain.usecases.GetCredentials
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationDomain
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.home.domain.usecases.homefeed.GetHomeFeed
import seek.base.home.domain.usecases.homefeed.RefreshHomeFeed
import seek.base.home.domain.usecases.preferences.DeleteJobPreferences
import seek.base.home.presentation.R

/**
 * The home tab's recommended-jobs feed under a greeting that names the signed-in user: loads it on
 * start, switches between All and New to you, and fetches it again on refresh. Every state change
 * goes through the [ReducerPipeline]. The search field opens job search. A job
 * can be hidden, with reasons asked for in a sheet, and the hiding undone; the feed's market and
 * profile insights open their screens (the market insight also from the what's new sheet shown
 * while the feed has one), and the feed is fetched again when the market insight's role and
 * location come back. The career assistant's button and its card's suggestions open the chat.
 */
class HomeViewModel(
    private val getHomeFeed: GetHomeFeed,
    private val refreshHomeFeed: RefreshHomeFeed,
    private val getCredentials: GetCredentials,
    private val searchNavigator: SearchNavigator,
    private val deleteJobPreferences: DeleteJobPreferences,
) : MviViewModel<HomeRecsState, HomeScreenEvent, NavigationAction>() {

    /**
     * Turns the current state plus a change or a user action into the next state. Every write to
     * mutableState below goes through it.
     */
    private val reducer = ReducerPipeline()
    /**
     * Stays in loading until the fetch started in init ends.
     */
    private val mutableState = MutableStateFlow<HomeRecsState>(HomeRecsState.LoadingState())
    override val state: StateFlow<HomeRecsState> = mutableState

    /**
     * The feed from the last successful fetch. While it is null, filter changes and the what's new
     * sheet's press do nothing.
     */
    private var feed: HomeFeedRecommendationsItem? = null

    /** The jobs hidden since the feed was last fetched. */
    private val hiddenJobIds = mutableSetOf<String>()

    /**
     * The given name from the credentials read after each successful fetch. It feeds the greeting
     * and is null when there are no credentials or they carry no name.
     */
    private var profileName: String? = null

    private var isSignedIn = false

    /**
     * The first fetch only reads the feed; refresh also asks for a new one first.
     */
    init {
        load { getHomeFeed() }
    }

    override fun handleEvent(event: HomeScreenEvent) {
        when (event) {
            HomeScreenEvent.OnRecsFilterAllClick -> changeFilter(HomeRecsFilter.All)
            HomeScreenEvent.OnRecsFilterNewToYouClick -> changeFilter(HomeRecsFilter.NewToYou)
            is HomeScreenEvent.OnRefresh -> refresh()
            is HomeScreenEvent.OnJobCardHideClicked -> action(UserAction.ShowFeedbackReason(event.feedbackReason, markFirstTimeFeedbackLoopSeen = true))
            // The job in the sheet is read from the current state before the action changes it.
            // Later rebuilds of the data state keep that card marked as hidden. With no data
            // state, or no job in the sheet, only the action is sent.
            HomeScreenEvent.OnFeedbackReasonSubmitted, HomeScreenEvent.OnFeedbackReasonHideJob -> {
                (mutableState.value as? HomeRecsState.HasDataState)?.feedbackReasonJobItem?.let { hiddenJobIds += it.jobId }
                action(UserAction.SubmitFeedbackReason)
            }
            HomeScreenEvent.OnSearchClick -> navigate(
                // What HomeNavigationAction.NavigateToDestination does, which waits on other home
                // screens' activities to come into the build.
                object : NavigationAction {
                    override fun navigate(navController: NavController) = searchNavigator.navigateToSearch(navController)
                },
            )
            HomeScreenEvent.OnFeedbackReasonDismissed -> action(UserAction.DismissFeedbackReason)
            is HomeScreenEvent.OnJobCardUndoClicked -> undoHide(event.trackingContext)
            is HomeScreenEvent.OnShowMarketInsights -> navigate(
                HomeNavigationAction.OpenJobMarketInsight(
                    roleId = event.roleId,
                    locationId = event.locationId,
                    roleName = event.roleTitle,
                    location = event.location,
                    marketInsightLauncher = event.marketInsightLauncher,
                )
            )
            is HomeScreenEvent.OnMarketInsightDialogPressed -> feed?.jobs
                ?.filterIsInstance<HomeFeedRecommendationDomain.MarketInsight>()?.firstOrNull()?.marketInsight?.let {
                    // Opens only the first market insight in the stored feed, by sending the same
                    // event its card sends. With no feed or no insight the press is ignored.
                    handleEvent(HomeScreenEvent.OnShowMarketInsights(event.marketInsightLauncher, it.roleId, it.roleTitle, it.locationId, it.location))
                }
            is HomeScreenEvent.OnMarketInsightResult -> refresh()
            HomeScreenEvent.OnProfileInsightClicked -> navigate(HomeNavigationAction.OpenProfileInsight())
            HomeScreenEvent.OnProfileVisibilityClicked -> navigate(HomeNavigationAction.OpenProfileVisibility(TrackingContext()))
            is HomeScreenEvent.OnAiChatAgentClicked -> navigate(HomeNavigationAction.OpenAiChatAgent(event.prompt))
            is HomeScreenEvent.OnAiChatSnippedPillClicked -> navigate(HomeNavigationAction.OpenAiChatAgent(event.prompt))
            else -> Unit
        }
    }

    /**
     * The reducer is told a manual refresh started before anything is fetched. The feed is read
     * only after the refresh call returns.
     */
    private fun refresh() {
        mutableState.value = reducer.reduceAction(mutableState.value, UserAction.ManualRefreshStarted)
        load {
            refreshHomeFeed()
            getHomeFeed()
        }
    }

    /** Deletes the preferences the hidden job's reasons saved, and shows the job again. */
    private fun undoHide(trackingContext: TrackingContext) {
        // Nothing happens when the tracking context has no job id, or when the current state shows
        // no job card with that id.
        val jobId = trackingContext.get<String>(TrackingContextItem.JobId) ?: return
        val job = (mutableState.value as? HomeRecsState.HasDataState)?.listItems
            ?.filterIsInstance<RecsHomeFeedItem>()?.firstOrNull { it.jobId == jobId } ?: return
        // Removing the id and rebuilding from the stored feed shows the card again under the
        // current filter, without a fetch. The job's preferences are then deleted using the
        // reasons on the card as it was before the rebuild.
        hiddenJobIds -= jobId
        feed?.let { change(HomeChange.DataLoaded(dataState(it, mutableState.value.recsFilter))) }
        launchSafely {
            deleteJobPreferences(job.feedbackReasons.map { it.saveJobPreferencesArgs })
        }
    }

    /**
     * The feed is stored and the hidden set is emptied before credentials are read, so the state
     * built afterwards uses the new name and sign-in flag. A DomainException keeps its reason in
     * the error state; any other exception becomes a generic errored reason. Example: after two
     * jobs were hidden, a refresh shows both unhidden if the new feed still has them.
     */
    private fun load(fetch: suspend () -> HomeFeedRecommendationsItem) {
        viewModelScope.launch {
            try {
                val loaded = fetch()
                feed = loaded
                hiddenJobIds.clear()
                val credentials = getCredentials()
                profileName = credentials?.givenName
                isSignedIn = credentials != null
                // The filter is read from the state at this moment, so a filter picked while the
                // fetch ran is kept.
                change(HomeChange.DataLoaded(dataState(loaded, mutableState.value.recsFilter)))
            } catch (e: DomainException) {
                change(HomeChange.Init(HomeRecsState.ErrorState(e.errorReason)))
            } catch (e: Exception) {
                change(HomeChange.Init(HomeRecsState.ErrorState(ErrorReason.Errored())))
            }
        }
    }

    /**
     * Does nothing until a feed has loaded. After that, the cards are rebuilt for the new filter
     * and hidden jobs stay marked.
     */
    private fun changeFilter(filter: HomeRecsFilter) {
        val loaded = feed ?: return
        change(HomeChange.RecsFilterChanged(dataState(loaded, filter), filter, forceHideCount = false))
    }

    private fun change(change: HomeChange) {
        mutableState.value = reducer.reduceChange(mutableState.value, change)
    }

    private fun action(action: UserAction) {
        mutableState.value = reducer.reduceAction(mutableState.value, action)
    }

    /**
     * The greeting uses the current time. Any card whose job is in the hidden set is marked as
     * submitted. The what's new sheet shows whenever the feed holds a market insight, whatever the
     * filter.
     */
    private fun dataState(item: HomeFeedRecommendationsItem, filter: HomeRecsFilter) = HomeRecsState.HasDataState(
        welcomeMessage = welcomeMessageFor(profileName, SeekDateTime.now()),
        searchPlaceholder = StringResource(R.string.home_search_all_jobs),
        listItems = HomeFeedCardMapper.mapToCards(item, HomeFeedContext(filter)).map {
            if (it is RecsHomeFeedItem && it.jobId in hiddenJobIds) it.copy(isFeedbackReasonSubmitted = true) else it
        },
        recsFilter = filter,
        isSignedIn = isSignedIn,
        showWhatsNewSheet = item.jobs.any { it is HomeFeedRecommendationDomain.MarketInsight },
    )
}
