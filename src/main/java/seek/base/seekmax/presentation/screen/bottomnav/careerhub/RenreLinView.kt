/*
 * Renders the career hub screen from a RenreLinUiState and sends every user action back as a
 * RenreLinEvent through the emit callback. RenreLinView wraps the body in a scaffold whose toolbar
 * actions depend on the state, then picks a body by state: a landing component while Loading, a
 * fullscreen loader while Refreshing, and a tabbed page for Content. The tabbed page renders one
 * of three child components for the chosen tab. Each child gets a saveable list state that is
 * remembered at page level, so scroll positions are kept across tab changes and saved-state
 * restoration. Any error on the state is shown as a short toast whose dismissal emits
 * ClearTabErrors.
 */
package seek.base.seekmax.presentation.screen.bottomnav.careerhub

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.navigation2.resolve
import bottomsheet.CareerHubBottomSheets
import careerhubcontract.RenreLinEvent
import careerhubcontract.RenreLinUiState
import seek.base.core.presentation.ui.compose.LocalBottomSpacer
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.screen.careerhub.landing.LandingComponent
import seek.base.seekmax.presentation.screen.bottomnav.renrelin.views.CareerTabBottomSheet
import seek.base.seekmax.presentation.screen.careerhub.community.CommunityComponent
import seek.base.seekmax.presentation.screen.careerhub.community.types.CommunityListState
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedComponent
import seek.base.seekmax.presentation.screen.careerhub.feed.types.FeedListState
import seek.base.seekmax.presentation.screen.careerhub.skills.SkillsComponent
import seek.base.seekmax.presentation.screen.careerhub.skills.types.SkillsListState
import seek.base.seekmax.presentation.ui.toolbar.learningProfileToolbarActions
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.Tab
import seek.braid.compose.components.Tabs
import seek.braid.compose.components.TabsLayout
import seek.braid.compose.components.ToastDuration
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.theme.Icons

/**
 * Body for the Loading state: it renders LandingComponent through the component provider from the
 * composition, not a spinner.
 */
@Composable
private fun RenreLinInit() {
    val componentProvider = LocalComponentProvider.current
    componentProvider.Render(LandingComponent())
}

/**
 * Body for the Refreshing state; the empty trailing lambda adds nothing inside the loader.
 */
@Composable
private fun RenreLinLoading() {
    LoadingFullscreen {}
}

/**
 * Only called for Content. The tabbed pager and the optional bottom sheet are both driven by the
 * state, so a tab or sheet changes only after the emitted event produces a new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RenreLinPageView(state: RenreLinUiState.Content, emit: (RenreLinEvent) -> Unit, bottomSpace: Dp) {
    // One Tab per RenreLinTabs entry, keyed by its index; tabs.first() below throws if there are
    // no entries.
    val tabs = RenreLinTabs.entries.map { Tab(it.index, stringResource(it.displayNameResource)) }
    // Fall back to the first tab when the selected index matches none
    val selectedTab: Tab = tabs.firstOrNull { it.index == state.tabIndex } ?: tabs.first()
    // These list states are remembered here, outside the Tabs content lambda. They stay alive
    // while the page is composed, whichever tab is visible, so switching tabs and back keeps each
    // list's scroll position.
    val componentProvider = LocalComponentProvider.current
    val feedListState = rememberFeedListState()
    val skillsListState = rememberSkillsListState()
    val communityListState = rememberCommunityListState()
    /**
     * renrelin sheet
     * */
    val modalSheetState = rememberModalBottomSheetState()

    // The sheet is composed only while state.bottomSheet is a CareerTab; the smart cast lets item
    // be used as that type. Dismissing emits DismissBottomSheet, and the CTA emits
    // BottomSheetAction with the sheet's ACTION and result(). The sheet disappears only when a
    // later state drops it.
    if (state.bottomSheet is CareerHubBottomSheets.CareerTab) {
        val item = state.bottomSheet
        CareerTabBottomSheet(
            renreLinBottomSheetState = item,
            sheetState = modalSheetState,
            onDismissRequest = { emit(RenreLinEvent.DismissBottomSheet) },
            onCtaPressed = { emit(RenreLinEvent.BottomSheetAction(item.ACTION, item.result())) },
            onSheetVisible = { emit(RenreLinEvent.TrackEvent("career_hub_bottom_sheet_displayed")) })
    }
    /**
     * renrelin page
     * */
    Tabs(tabs = tabs, layout = TabsLayout.Page, selectedTab = selectedTab,
        label = "TEST_TAG_CAREER_HUB_TABS",
        onTabSelected = { tab -> emit(RenreLinEvent.SelectTab(tab.index)) }) { tab ->
        Column(
            modifier = Modifier.padding(bottom = bottomSpace),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the three named tab indexes have a branch; any other index leaves the padded
            // Column empty.
            when (tab.index) {
                RenreLinTabs.FEED.index -> {
                    // The feed can also switch tabs itself: its onTabSelected emits the same
                    // SelectTab event as tapping a tab header, so both paths go through
                    // state.tabIndex.
                    componentProvider.Render(
                        FeedComponent(listState = feedListState, onCreateThreadPressed = { emit(RenreLinEvent.CreateThread) },
                            onTabSelected = { tabPosition -> emit(RenreLinEvent.SelectTab(tabPosition)) })
                    )
                }

                RenreLinTabs.SKILLS.index -> {
                    componentProvider.Render(SkillsComponent(skillsListState))
                }

                RenreLinTabs.COMMUNITY.index -> {
                    componentProvider.Render(CommunityComponent(listState = communityListState, onCreateThreadPressed = { emit(RenreLinEvent.CreateThread) }))
                }
            }
        }
    }
}

/**
 * Public entry point: state comes in, and events go out only through emit.
 */
@Composable
fun RenreLinView(state: RenreLinUiState, emit: (RenreLinEvent) -> Unit) {
    val context = LocalContext.current
    // Toolbar actions are rebuilt from the state on each recomposition, so they appear once the
    // state leaves Loading.
    SeekScaffold(
        title = stringResource(R.string.seekmax_career_hub_toolbar_title),
        subtitle = stringResource(R.string.seekmax_career_hub_toolbar_subtitle),
        actions = getToolbarRightActions(state = state, emit = emit),
    ) {
        when (state) {
            is RenreLinUiState.Loading -> {
                RenreLinInit()
            }

            is RenreLinUiState.Refreshing -> {
                RenreLinLoading()
            }

            is RenreLinUiState.Content -> {
                RenreLinPageView(
                    state = state, emit = emit, bottomSpace = LocalBottomSpacer.current
                )
            }

        }

        // The toast is drawn over whichever body the when chose, and stays for as long as
        // state.error is non-null. Its dismissal emits ClearTabErrors.
        state.error?.let {
            val message = it.resolve(context.resources)
            BraidToast(message = message, duration = ToastDuration.SHORT, onDismiss = {
                emit(RenreLinEvent.ClearTabErrors)
            })
        }
    }
}

@Composable
private fun getToolbarRightActions(state: RenreLinUiState, emit: (RenreLinEvent) -> Unit): List<TopNavigationAction> {
    return when (state) {
        is RenreLinUiState.Loading -> emptyList()
        else -> {
            listOfNotNull(
                TopNavigationAction.WithIcon(Icons.Search(),
                    contentDescription = stringResource(R.string.seekmax_btn_search), testTag = "TEST_TAG_CAREER_HUB_SEARCH",
                    onClick = { emit(RenreLinEvent.Search) }),
                TopNavigationAction.WithIcon(Icons.CustomIconRes(R.drawable.ic_create_thread),
                    contentDescription = stringResource(R.string.seekmax_thread_create_title_toolbar), testTag = "TEST_TAG_CAREER_HUB_CREATE_THREAD",
                    onClick = {
                        emit(RenreLinEvent.CreateThread)
                    }),
                learningProfileToolbarActions(state.avatar, state.unreadNotificationsCount) { emit(RenreLinEvent.OpenRoute) })
        }
    }
}

/**
 * rememberSaveable restores the state through CommunityListState.Saver. The initializer below runs
 * only when nothing was restored, so the lists start at the top.
 */
@Composable
private fun rememberCommunityListState() =
    rememberSaveable(saver = CommunityListState.Saver) {
        val lazyListState = LazyListState()
        val scrollState = ScrollState(0)
        CommunityListState(lazyListState, scrollState)
    }

/**
 * The local states are passed to FeedListState by position, and article is passed before tips,
 * unlike the order they are created in. Reordering the arguments changes which list each state
 * drives. The seventh LazyListState is created inline.
 */
@Composable
private fun rememberFeedListState() =
    rememberSaveable(saver = FeedListState.Saver) {
        val combinedLazyListState = LazyListState()
        val communityLazyListState = LazyListState()
        val tipsLazyListState = LazyListState()
        val articleLazyListState = LazyListState()
        val videoLazyListState = LazyListState()
        val scrollState = ScrollState(0)
        FeedListState(
            combinedLazyListState,
            communityLazyListState,
            articleLazyListState,
            tipsLazyListState,
            videoLazyListState,
            scrollState,
            LazyListState()
        )
    }

/**
 * As with the other helpers, SkillsListState.Saver restores saved scroll state, and the fresh
 * grid, list and scroll states are built only on first composition.
 */
@Composable
private fun rememberSkillsListState() =
    rememberSaveable(saver = SkillsListState.Saver) {
        val skillTypesLazyGridState = LazyGridState()
        val recommendedSkillsLazyListState = LazyListState()
        val upcomingEventsLazyListState = LazyListState()
        val scrollState = ScrollState(0)
        SkillsListState(
            skillTypesLazyGridState,
            recommendedSkillsLazyListState,
            upcomingEventsLazyListState,
            scrollState
        )
    }
