package seek.base.seekmax.presentation.screen.renrelin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.feed.ContentState
import app.feed.ScreenEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxRouteArgs
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxScreen
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.model.SearchResultTabs
import seek.base.seekmax.presentation.screen.careerhub.community.CommunityComponent
import seek.base.seekmax.presentation.screen.careerhub.community.types.CommunityListState
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedView
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedViewModel
import seek.base.seekmax.presentation.screen.careerhub.feed.types.FeedListState
import seek.base.seekmax.presentation.screen.careerhub.skills.SkillsComponent
import seek.base.seekmax.presentation.screen.careerhub.skills.types.SkillsListState
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen
import app.renrelin.analytics.AnalyticsScreen
import app.renrelin.analytics.RenreLinNotificationTopNav
import app.renrelin.state.SocialNavAction
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingScreen

/**
 * The career hub at [route]: its feed tab (the feed's view model, shared with FeedComponent and
 * registered under the view model's simple name), its learning tab and its community tab, with the
 * learning search, the viewer's learning and their recent activity (notifications) above them.
 */
class RenreLinScreen(route: NavigationRoute<*>) : MviScreen<ContentState, ScreenEvent, Any>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    init {
        routeNames += route.name
    }

    @Composable
    override fun Render(state: ContentState, emit: (ScreenEvent) -> Unit) {
        val navController = LocalNavController.current
        val componentProvider = LocalComponentProvider.current
        var selectedTab by rememberSaveable { mutableIntStateOf(RenreLinTabs.FEED.index) }
        val feedListState = rememberSaveable(saver = FeedListState.Saver) {
            FeedListState(LazyListState(), LazyListState(), LazyListState(), LazyListState(), LazyListState(), ScrollState(0), LazyListState())
        }
        val skillsListState = rememberSaveable(saver = SkillsListState.Saver) {
            SkillsListState(LazyGridState(), LazyListState(), LazyListState(), ScrollState(0))
        }
        val communityListState = rememberSaveable(saver = CommunityListState.Saver) {
            CommunityListState(LazyListState(), ScrollState(0))
        }
        val tabs = listOf(RenreLinTabs.FEED, RenreLinTabs.SKILLS, RenreLinTabs.COMMUNITY)
        Column {
            Row {
                tabs.forEach { tab ->
                    TextButton(onClick = { selectedTab = tab.index }, enabled = tab.index != selectedTab) {
                        Text(stringResource(tab.displayNameResource))
                    }
                }
                TextButton(onClick = {
                    navController.navigateToSeekMax(
                        SearchLandingScreen.route.createRoute(SearchLandingRouteArgs(CAREER_HUB_ACTION_ORIGIN, SearchResultTabs.SEARCH_CONTENTS))
                    )
                }) { Text(stringResource(R.string.seekmax_btn_search)) }
                TextButton(onClick = {
                    navController.navigateToSeekMax(MySeekMaxScreen.route.createRoute(MySeekMaxRouteArgs(CAREER_HUB_ACTION_ORIGIN)))
                }) { Text(stringResource(R.string.seekmax_my_learning_open)) }
            }
            TextButton(onClick = {
                SocialNavAction.OpenRecentActivity(RenreLinNotificationTopNav.trackingValue).navigate(navController)
            }) { Text(stringResource(R.string.seekmax_recent_activity_title)) }
            when (selectedTab) {
                RenreLinTabs.SKILLS.index -> componentProvider.Render(SkillsComponent(skillsListState))
                RenreLinTabs.COMMUNITY.index -> componentProvider.Render(CommunityComponent(communityListState, onCreateThreadPressed = {
                    navController.navigateToSeekMax(
                        CreateThreadScreen.route.createRoute(
                            CreateThreadRouteArgs.fromTrackingId(AnalyticsScreen.FloatingButtonCommunityTab.trackingValue)
                        )
                    )
                }))
                else -> FeedView(
                    contentState = state,
                    feedListState = feedListState,
                    onCreateThreadPressed = {},
                    onTabSelected = { selectedTab = it },
                    emit = emit,
                )
            }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): FeedViewModel =
        koinViewModel(qualifier = named(FeedViewModel::class.simpleName.toString()), scope = scope)

    companion object {
        private const val CAREER_HUB_ACTION_ORIGIN = "seekmax career hub"

        private val routeNames = mutableSetOf<String>()

        /** Whether [navController] shows the career hub now (the learning screens then open over it). */
        fun isCurrentDestination(navController: NavController): Boolean =
            navController.currentDestination?.route?.substringBefore('?') in routeNames
    }
}
