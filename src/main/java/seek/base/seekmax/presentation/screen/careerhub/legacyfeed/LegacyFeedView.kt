/*
 * Renders the legacy career-hub feed from a FeedState: a fullscreen loader, a fullscreen error
 * with its reason, or, for data, a lazy list built from optional sections. The data path fills a
 * list of SeekLazyListItem entries using extension functions on MutableList. Each function appends
 * one or more items in a fixed order: the featured or top-picks rail, the community threads block,
 * the category section, then the recently-added and trending rails. Scroll positions come from the
 * caller's LegacyFeedListState, which holds a separate LazyListState for each rail. User actions
 * and impressions leave only as FeedEvent values through emit, apart from the footer button, which
 * calls onTabSelected.
 */
package seek.base.seekmax.presentation.screen.careerhub.legacyfeed

import app.renrelin.analytics.ContentType
import analytics.ListingType
import analytics.PageSection
import analytics.RecommendationsUuidItem

import content.CommunityThread
import content.FeaturedCollection
import drm.ModuleSummaryState as ModuleState

import dimens.Dimens

import feedstate.FeedEvent
import feedstate.FeedState

import impression.LastSearchItem

import listitem.FeaturedContent
import listitem.SavedSearchesItem

import spacing.ListSpacing

import threadmapper.behaviorTypeOf

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.screen.careerhub.category.CategorySectionComponent
import seek.base.seekmax.presentation.screen.careerhub.legacyfeed.types.LegacyFeedListState
import seek.base.seekmax.presentation.ui.author.ExpertBottomSheet
import seek.base.seekmax.presentation.ui.rail.Rail
import seek.base.seekmax.presentation.thread.component.screen.ThreadCardComponent
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Button

/**
 * Picks one of three screens from the sealed FeedState alone. The listState, onTabSelected and
 * emit parameters reach only the data branch.
 */
@Composable
fun FeedView(
    state: FeedState,
    listState: LegacyFeedListState,
    onTabSelected: (Int) -> Unit,
    emit: (FeedEvent) -> Unit
) {
    when (state) {
        is FeedState.Loading -> FeedLoading()
        is FeedState.Data -> FeedData(state, listState, onTabSelected, emit)
        is FeedState.Error -> FeedError(state.reason)
    }
}

@Composable
private fun FeedLoading() {
    // Passes an empty content lambda, so nothing is drawn beyond what LoadingFullscreen draws
    // itself.
    LoadingFullscreen(
        content = {}
    )
}

@Composable
private fun FeedError(reason: ErrorReason) {
    ErrorFullscreen(reason)
}

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedData(
    state: FeedState.Data,
    listState: LegacyFeedListState,
    onTabSelected: (Int) -> Unit,
    emit: (FeedEvent) -> Unit
) {
    // The sheet state is remembered outside the showExpertSheet check, so it persists while the
    // sheet is hidden and shown again. Setting skipPartiallyExpanded to false allows a half-open
    // position.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Every section gets this bottom padding except trending, which gets zero padding because it
    // is the last item.
    val lazyColumnBottomPadding = PaddingValues(bottom = Dimens.contentBottomPadding)
    // Keyed on Unit, so Initialize is emitted once when FeedData enters composition, not on each
    // recomposition. If the state leaves Data and later returns to it, the event is emitted again.
    LaunchedEffect(Unit) {
        emit(FeedEvent.Initialize)
    }

    // The sheet appears only while the state flag is true. Its callbacks only emit events, so
    // closing it depends on the state flag being cleared in response.
    if (state.showExpertSheet) {
        ExpertBottomSheet(
            sheetState = modalBottomSheetState,
            dismissText = { emit(FeedEvent.ExpertSheetDismissed) },
            onShare = { emit(FeedEvent.ExpertSheetShared) }
        )
    }

    // The items list is rebuilt on every recomposition of FeedData. A section whose state field is
    // null adds no items.
    SeekLazyList(
        modifier = Modifier.testTag("TEST_TAG_LEGACY_FEED_SCREEN"),
        state = listState.listState,
        contentPadding = PaddingValues(vertical = Dimens.listVerticalPadding),
        items = buildList<SeekLazyListItem<LazyItemScope>> {
            // Only one rail can fill the top slot, chosen by which FeaturedContent variant is
            // present. When featured is null, the list starts with the divider or the category
            // section.
            state.featured?.let { featuredSeekMaxCollectionState ->
                when (featuredSeekMaxCollectionState) {
                    is FeaturedContent.Collection -> {
                        featuredRail(
                            featuredSeekMaxCollectionState.collection,
                            listState.featuredRailState,
                            lazyColumnBottomPadding,
                            emit
                        )
                    }
                    is FeaturedContent.TopPicks -> {
                        topPicksForYouRail(
                            moduleStates = featuredSeekMaxCollectionState.modules,
                            listState = listState.topPicksRailState,
                            verticalArrangement = lazyColumnBottomPadding,
                            emit = emit
                        )
                    }
                }
            }

            // The divider, the thread cards and the footer are added only when the thread list is
            // non-null. An empty list still adds the divider and the footer.
            state.topCommunityThreads?.let { communityThreads ->
                addDivider()
                // This composable is called inside buildList, so it runs in FeedData's composition
                // rather than inside a lazy item. Its per-thread impression trackers are therefore
                // set up for every thread and are measured against the outer list's state.
                TopCommunityThreadsBody(
                    threads = communityThreads,
                    listState = listState.listState,
                    emit = emit
                )
                topCommunityThreadsFooter(lazyColumnBottomPadding, onTabSelected)
            }

            // Always added, even when every optional section is null.
            categorySection(lazyColumnBottomPadding, listState)

            state.recentlyAdded?.let { module ->
                recentlyAddedRail(
                    moduleStates = module,
                    listState = listState.recentlyAddedRailState,
                    verticalArrangement = lazyColumnBottomPadding,
                    emit = emit
                )
            }

            // An empty PaddingValues adds no space below the last item, leaving only the list's
            // own vertical content padding.
            state.trending?.let { trendingModule ->
                trendingRail(
                    moduleStates = trendingModule.modules,
                    listState = listState.trendingRailState,
                    verticalArrangement = PaddingValues(),
                    emit = emit
                )
            }
        }
    )
}

/**
 * Only the bottom value of verticalArrangement is used; start and end come from
 * Dimens.horizontalPadding. The component is rendered through LocalComponentProvider with the FEED
 * tab and the category list state taken from scrollState.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.categorySection(
    verticalArrangement: PaddingValues,
    scrollState: LegacyFeedListState
) {
    add(
        SeekLazyListItem(contentType = CategorySectionComponent::class) {
            LocalComponentProvider.current.Render(
                CategorySectionComponent(
                    selectedTab = RenreLinTabs.FEED,
                    listState = scrollState.categoryListState,
                    paddingValues = PaddingValues(
                        start = Dimens.horizontalPadding,
                        end = Dimens.horizontalPadding,
                        bottom = verticalArrangement.calculateBottomPadding()
                    )
                )
            )
        }
    )
}

/**
 * The title comes from the collection data rather than a string resource. The impression callback
 * ignores its fourth argument and sends moduleUuidItem as null, whereas topPicksForYouRail
 * forwards that value.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.featuredRail(
    featuredSeekMaxCollectionState: FeaturedCollection,
    listState: LazyListState,
    verticalArrangement: PaddingValues,
    emit: (FeedEvent) -> Unit
) {
    // All four rails use SavedSearchesItem.Rail as the content type, both for the list item and
    // for the Rail itself, so they count as one kind of item.
    add(
        SeekLazyListItem(contentType = SavedSearchesItem.Rail) {
            Rail(
                title = featuredSeekMaxCollectionState.title,
                moduleList = featuredSeekMaxCollectionState.modules,
                contentType = SavedSearchesItem.Rail,
                testTagTitle = "TEST_TAG_FEED_FEATURED_RAIL",
                verticalArrangement = verticalArrangement,
                listState = listState,
                listingType = ListingType.Featured.value
            ) { id, listingPosition, contentType, _ ->
                emit(
                    FeedEvent.ContentImpression(
                        urn = id,
                        listingPosition = listingPosition,
                        contentType = contentType,
                        currentPageSubSection = RecommendationsUuidItem.Featured,
                        moduleUuidItem = null
                    )
                )
            }
        }
    )
}

/**
 * Same shape as trendingRail and the featured rail; only the title, test tag, listing type and
 * impression subsection differ.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.recentlyAddedRail(
    moduleStates: List<ModuleState>,
    listState: LazyListState,
    verticalArrangement: PaddingValues,
    emit: (FeedEvent) -> Unit
) {
    add(
        SeekLazyListItem(contentType = SavedSearchesItem.Rail) {
            Rail(
                title = stringResource(id = R.string.seekmax_recently_added),
                moduleList = moduleStates,
                contentType = SavedSearchesItem.Rail,
                testTagTitle = "TEST_TAG_FEED_RECENTLY_ADDED_RAIL",
                verticalArrangement = verticalArrangement,
                listState = listState,
                listingType = ListingType.RecentlyAdded.value
            ) { id, listingPosition, contentType, _ ->
                emit(
                    FeedEvent.ContentImpression(
                        urn = id,
                        listingPosition = listingPosition,
                        contentType = contentType,
                        currentPageSubSection = RecommendationsUuidItem.RecentlyAdded,
                        moduleUuidItem = null
                    )
                )
            }
        }
    )
}

/**
 * The moduleStates here come from trending.modules, while recentlyAdded is passed as the list
 * itself.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.trendingRail(
    moduleStates: List<ModuleState>,
    listState: LazyListState,
    verticalArrangement: PaddingValues,
    emit: (FeedEvent) -> Unit,
) {
    add(
        SeekLazyListItem(contentType = SavedSearchesItem.Rail) {
            Rail(
                title = stringResource(R.string.seekmax_career_hub_trending_rail),
                moduleList = moduleStates,
                contentType = SavedSearchesItem.Rail,
                testTagTitle = "TEST_TAG_FEED_TRENDING_RAIL",
                verticalArrangement = verticalArrangement,
                listState = listState,
                listingType = ListingType.Trending.value
            ) { id, listingPosition, contentType, _ ->
                emit(
                    FeedEvent.ContentImpression(
                        urn = id,
                        listingPosition = listingPosition,
                        contentType = contentType,
                        currentPageSubSection = RecommendationsUuidItem.Trending,
                        moduleUuidItem = null
                    )
                )
            }
        }
    )
}

/**
 * Adds one item per thread in input order, keyed by thread.id with CommunityThread as its content
 * type. For example, three threads at indices 0 to 2 report impression positions 1 to 3.
 */
@Composable
private fun MutableList<SeekLazyListItem<LazyItemScope>>.TopCommunityThreadsBody(
    threads: List<CommunityThread>,
    listState: LazyListState,
    emit: (FeedEvent) -> Unit
) {
    threads.forEachIndexed { index, thread ->
        val listingPos = index + 1
        ContentImpressionTracking(thread, listState, listingPos, RecommendationsUuidItem.TopCommunityThreads, emit)

        add(
            SeekLazyListItem(thread.id, CommunityThread::class) {
                // The list size and index are passed so the bottom-spacing rule can see where each
                // card sits in the list.
                SpacedByList(threads.size, index) {
                    LocalComponentProvider.current.Render(
                        ThreadCardComponent(
                            listingPosition = index,
                            communityThread = thread,
                            testTagTitle = "TEST_TAG_FEED_TOP_THREADS",
                            listingType = ListingType.TopCommunityThreads.value,
                            isContentCard = true,
                            pageSubsection = PageSection.Feed.value,
                            onThreadCardClicked = { id ->
                                emit(
                                    FeedEvent.ThreadClicked(
                                        listingType = ListingType.TopCommunityThreads.value,
                                        behaviorType = behaviorTypeOf(thread.type),
                                        moduleUuidItem = id
                                    )
                                )
                            }
                        )
                    )
                }
            }
        )
    }
}

/**
 * Pads [content] horizontally and adds the spacing below the item at [index] in a list of [size] items.
 */
@Composable
private fun SpacedByList(
    size: Int,
    index: Int,
    content: @Composable BoxScope.() -> Unit
) {
    // The horizontal padding is applied first and the bottom spacing after it. Both wrap the
    // content from outside.
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.horizontalPadding)
            .padding(PaddingValues(bottom = ListSpacing.bottomSpacing(size, index, Dimens.listItemSpacing)))
    ) {
        content()
    }
}

/**
 * The footer item has no key and no content type. Its top inset reuses the horizontal padding
 * dimension, and verticalArrangement then adds its bottom padding below.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.topCommunityThreadsFooter(
    verticalArrangement: PaddingValues,
    onTabSelected: (Int) -> Unit
) {
    add(
        SeekLazyListItem {
            Box(
                modifier = Modifier
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.horizontalPadding,
                        end = Dimens.horizontalPadding
                    )
                    .padding(verticalArrangement),
                contentAlignment = Alignment.TopStart
            ) {
                Button(
                    text = stringResource(
                        id = R.string.seekmax_career_hub_top_community_threads_btn_discover_more
                    ),
                    onClick = { onTabSelected(1) },
                    variant = ButtonVariant.Ghost,
                    size = ButtonSize.Standard,
                    tone = ButtonTone.FormAccent
                )
            }
        }
    )
}

/**
 * This is the only rail that forwards the module UUID from its impression callback into
 * ContentImpression; the other three send null.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.topPicksForYouRail(
    moduleStates: List<ModuleState>,
    listState: LazyListState,
    verticalArrangement: PaddingValues,
    emit: (FeedEvent) -> Unit,
) {
    add(
        SeekLazyListItem(contentType = SavedSearchesItem.Rail) {
            Rail(
                title = stringResource(R.string.seekmax_top_picks_for_you),
                moduleList = moduleStates,
                contentType = SavedSearchesItem.Rail,
                testTagTitle = "TEST_TAG_TOP_PICKS_FOR_YOU_RAIL",
                verticalArrangement = verticalArrangement,
                listState = listState,
                listingType = ListingType.TopPicksForYou.value
            ) { id, listingPosition, contentType, moduleUuidItem ->
                emit(
                    FeedEvent.ContentImpression(
                        urn = id,
                        listingPosition = listingPosition,
                        contentType = contentType,
                        currentPageSubSection = RecommendationsUuidItem.TopPicksForYou,
                        moduleUuidItem = moduleUuidItem
                    )
                )
            }
        }
    )
}

/**
 * Every divider uses String::class as its content type, so all dividers count as one kind of item.
 */
private fun MutableList<SeekLazyListItem<LazyItemScope>>.addDivider() {
    add(
        SeekLazyListItem(contentType = String::class) {
            HorizontalDivider()
        }
    )
}

/**
 * Tracks impressions of [thread] within [listState] and emits them as content impression events.
 */
@Composable
private fun ContentImpressionTracking(
    thread: CommunityThread,
    listState: LazyListState,
    listingPosition: Int,
    currentPageSubSection: RecommendationsUuidItem,
    emit: (FeedEvent) -> Unit
) {
    // The tracker is built from thread.id and listState, and Track() is then invoked on it in this
    // composition. The callback sends thread.urn rather than thread.id, with the content type
    // fixed to Thread, the caller's listing position and subsection, and no module UUID.
    LastSearchItem(thread.id, listState) {
        emit(
            FeedEvent.ContentImpression(
                urn = thread.urn,
                listingPosition = listingPosition,
                contentType = ContentType.Thread,
                currentPageSubSection = currentPageSubSection,
                moduleUuidItem = null
            )
        )
    }.Track()
}
