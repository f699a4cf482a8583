package seek.base.home.presentation.compose.screen

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.SearchNavigator
import app.feed.items.HomeFeedCardMapper
import app.feed.items.HomeFeedContext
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
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.home.domain.usecases.homefeed.GetHomeFeed
import seek.base.home.domain.usecases.homefeed.RefreshHomeFeed
import seek.base.home.presentation.R

/**
 * The home tab's recommended-jobs feed under a greeting that names the signed-in user: loads it on
 * start, switches between All and New to you, and fetches it again on refresh. Every state change
 * goes through the [ReducerPipeline]. The search field opens job search.
 */
class HomeViewModel(
    private val getHomeFeed: GetHomeFeed,
    private val refreshHomeFeed: RefreshHomeFeed,
    private val getCredentials: GetCredentials,
    private val searchNavigator: SearchNavigator,
) : MviViewModel<HomeRecsState, HomeScreenEvent, NavigationAction>() {

    private val reducer = ReducerPipeline()
    private val mutableState = MutableStateFlow<HomeRecsState>(HomeRecsState.LoadingState())
    override val state: StateFlow<HomeRecsState> = mutableState

    private var feed: HomeFeedRecommendationsItem? = null

    private var profileName: String? = null

    init {
        load { getHomeFeed() }
    }

    override fun handleEvent(event: HomeScreenEvent) {
        when (event) {
            HomeScreenEvent.OnRecsFilterAllClick -> changeFilter(HomeRecsFilter.All)
            HomeScreenEvent.OnRecsFilterNewToYouClick -> changeFilter(HomeRecsFilter.NewToYou)
            is HomeScreenEvent.OnRefresh -> {
                mutableState.value = reducer.reduceAction(mutableState.value, UserAction.ManualRefreshStarted)
                load {
                    refreshHomeFeed()
                    getHomeFeed()
                }
            }
            HomeScreenEvent.OnSearchClick -> navigate(
                // What HomeNavigationAction.NavigateToDestination does, which waits on other home
                // screens' activities to come into the build.
                object : NavigationAction {
                    override fun navigate(navController: NavController) = searchNavigator.navigateToSearch(navController)
                },
            )
            else -> Unit
        }
    }

    private fun load(fetch: suspend () -> HomeFeedRecommendationsItem) {
        viewModelScope.launch {
            try {
                val loaded = fetch()
                feed = loaded
                profileName = getCredentials()?.givenName
                change(HomeChange.DataLoaded(dataState(loaded, mutableState.value.recsFilter)))
            } catch (e: DomainException) {
                change(HomeChange.Init(HomeRecsState.ErrorState(e.errorReason)))
            } catch (e: Exception) {
                change(HomeChange.Init(HomeRecsState.ErrorState(ErrorReason.Errored())))
            }
        }
    }

    private fun changeFilter(filter: HomeRecsFilter) {
        val loaded = feed ?: return
        change(HomeChange.RecsFilterChanged(dataState(loaded, filter), filter, forceHideCount = false))
    }

    private fun change(change: HomeChange) {
        mutableState.value = reducer.reduceChange(mutableState.value, change)
    }

    private fun dataState(item: HomeFeedRecommendationsItem, filter: HomeRecsFilter) = HomeRecsState.HasDataState(
        welcomeMessage = welcomeMessageFor(profileName, SeekDateTime.now()),
        searchPlaceholder = StringResource(R.string.home_search_all_jobs),
        listItems = HomeFeedCardMapper.mapToCards(item, HomeFeedContext(filter)),
        recsFilter = filter,
    )
}
