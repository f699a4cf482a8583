/*
 * Draws the career hub feed from ContentState: a spinner, the mapped error message, or a lazy list
 * of optional sections, each left out when its data is null or empty. The top rail takes one of
 * two forms, chosen by the state's StrongInterestOption. The module rails share moduleRail, and
 * each rail gets its own LazyRow state from FeedListState so the rails scroll independently.
 * Module taps navigate directly through LocalNavController instead of going through emit; emit
 * carries only the displayed event.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.feed.ContentState
import app.feed.ScreenEvent
import app.navigation2.resolve
import drm.CommunityThreadState
import drm.ModuleSummaryState
import feed.StrongInterestOption
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction
import seek.base.seekmax.presentation.screen.careerhub.feed.types.FeedListState
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

/**
 * The career hub feed: its top rail (the featured collection or the top picks), its top community
 * threads under their title, then its module rails (a module opens its screen). The feed reports
 * itself displayed once per composition. Creating a thread and switching tabs are not offered from the
 * feed yet: [onCreateThreadPressed] and [onTabSelected] are kept for the hub that will offer them.
 */
@Composable
fun FeedView(
    contentState: ContentState,
    feedListState: FeedListState,
    onCreateThreadPressed: (CreateThreadEntryPoint) -> Unit,
    onTabSelected: (Int) -> Unit,
    emit: (ScreenEvent) -> Unit,
) {
    // Keyed on Unit, so it runs once when FeedView enters composition, not on every state change;
    // leaving composition and returning sends the event again.
    LaunchedEffect(Unit) { emit(ScreenEvent.ScreenDisplayed) }
    when (contentState) {
        is ContentState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is ContentState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(SystemErrorMapper.messageFor(contentState.reason).resolve())
        }
        is ContentState.Data -> LazyColumn(Modifier.fillMaxSize().padding(vertical = 12.dp), state = feedListState.parent) {
            // A FeaturedCollection or TopPicks with no modules adds no rail, just like a null top
            // rail.
            when (val topRail = contentState.topRail) {
                is StrongInterestOption.FeaturedCollection -> topRail.modules.takeIf { it.isNotEmpty() }?.let { modules ->
                    moduleRail(R.string.seekmax_featured_rail, "TEST_TAG_FEED_FEATURED_RAIL", modules, feedListState.featured)
                }
                is StrongInterestOption.TopPicks -> topRail.modules.takeIf { it.isNotEmpty() }?.let { modules ->
                    moduleRail(R.string.seekmax_top_picks_for_you, "TEST_TAG_TOP_PICKS_FOR_YOU_RAIL", modules, feedListState.topPicksForYou)
                }
                null -> Unit
            }
            // The threads sit between the top rail and the recently added rail, with one title
            // item above them and each card keyed by thread id.
            contentState.topCommunityThreads?.takeIf { it.isNotEmpty() }?.let { threads ->
                item(content = FeedViewTitleLambda.content)
                items(threads, key = { it.id }) { CommunityThreadCard(it) }
            }
            contentState.recentlyAddedModules?.takeIf { it.isNotEmpty() }?.let { modules ->
                moduleRail(R.string.seekmax_recently_added, "TEST_TAG_FEED_RECENTLY_ADDED_RAIL", modules, feedListState.recentlyAdded)
            }
            // Either the collection or its module list may be null; either case, or an empty list,
            // drops the trending rail.
            contentState.trendingModuleCollection?.modules?.takeIf { it.isNotEmpty() }?.let { modules ->
                moduleRail(R.string.seekmax_career_hub_trending_rail, "TEST_TAG_FEED_TRENDING_RAIL", modules, feedListState.trending)
            }
        }
    }
}

/**
 * Also used by the community tab, which wraps it in its own clickable box; the card itself takes
 * no taps.
 */
@Composable
internal fun CommunityThreadCard(thread: CommunityThreadState) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Only the parts that are present are joined, so a missing author leaves no stray
        // separator; for example, a null author with a group and a date gives "group · date".
        Text(
            listOfNotNull(thread.authorName, thread.groupName, thread.creationDateShortLabel).joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(thread.description, style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The count chooses the plural form, and the label supplies the number text that is
            // shown.
            Text(
                pluralStringResource(R.plurals.seekmax_thread_likes, thread.likeCount, thread.likeCountLabel),
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                pluralStringResource(R.plurals.seekmax_thread_comments, thread.commentCount, thread.commentCountLabel),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Passed as the origin of every module opened from the feed's rails.
 */
private const val FEED_ACTION_ORIGIN = "seekmax career hub feed"

/**
 * A titled row of [modules]; a module's card opens the module. The rail has no key, so a rail shown
 * before the threads does not keep the list scrolled past them when they arrive.
 */
private fun LazyListScope.moduleRail(title: Int, testTag: String, modules: List<ModuleSummaryState>, listState: LazyListState) = item {
    // Read inside the item because CompositionLocals are only available during composition, and
    // moduleRail itself is not composable.
    val navController = LocalNavController.current
    Column(Modifier.padding(vertical = 8.dp).testTag(testTag)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
        LazyRow(state = listState) {
            // Keyed by listStateKey so a card keeps its identity when the module list changes;
            // position is the index within this rail.
            itemsIndexed(modules, key = { _, module -> module.listStateKey }) { position, module ->
                Column(
                    Modifier.width(200.dp).padding(horizontal = 16.dp, vertical = 8.dp).clickable {
                        // Navigates at once on a tap, bypassing emit and the view model; the last
                        // argument is passed as null.
                        RailCardNavigationAction.OpenModule(module.id, FEED_ACTION_ORIGIN, position, null).navigate(navController)
                    }
                ) {
                    Text(module.title, style = MaterialTheme.typography.bodyLarge)
                    Text("${module.author} · ${module.durationLabel}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
