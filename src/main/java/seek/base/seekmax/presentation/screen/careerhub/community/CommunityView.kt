/*
 * Draws the community tab from CommunityState: a spinner while loading, the mapped error message
 * on failure, or a lazy list of featured threads, other threads, any poll refusal and a load-more
 * item. Every tap becomes a CommunityAction passed to emit. The floating create button is drawn
 * over all three states and calls onCreateThreadPressed directly. Polls are looked up by thread
 * id, so a thread with no entry in state.polls shows none.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import communitymvi.CommunityAction
import communitymvi.CommunityState
import seek.base.seekmax.domain.model.Poll
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.screen.careerhub.community.types.CommunityListState
import seek.base.seekmax.presentation.screen.careerhub.feed.CommunityThreadCard
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

/**
 * The community tab: the featured (pinned) threads, then the other threads, with a spinner at the
 * end that loads the next page; a thread's poll takes the viewer's vote; its floating button starts a
 * new thread ([onCreateThreadPressed]).
 */
@Composable
fun CommunityView(
    state: CommunityState,
    listState: CommunityListState,
    onCreateThreadPressed: (CreateThreadEntryPoint) -> Unit,
    emit: (CommunityAction) -> Unit,
) = Box(Modifier.fillMaxSize()) {
    when (state) {
        is CommunityState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is CommunityState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(SystemErrorMapper.messageFor(state.reason).resolve())
        }
        is CommunityState.Content -> LazyColumn(Modifier.fillMaxSize().padding(vertical = 12.dp), state = listState.lazyListState) {
            // A section with no threads is left out entirely, its heading item included.
            if (state.featuredThreads.isNotEmpty()) {
                item(content = ComposableSingletonsCommunityViewKt2.featuredTitle)
                // Featured keys get a prefix so they never clash with the plain thread ids of the
                // section below, since LazyColumn throws on a duplicate key. The index is the
                // position within this section only.
                itemsIndexed(state.featuredThreads, key = { _, thread -> "featured-${thread.id}" }) { index, thread ->
                    Box(Modifier.clickable { emit(CommunityAction.ThreadClicked(thread.id, index)) }) { CommunityThreadCard(thread) }
                    // The poll is drawn in the same item under the card but outside its clickable
                    // box, so voting does not open the thread.
                    state.polls[thread.id]?.let { ThreadPoll(it, emit) }
                }
            }
            if (state.moreThreads.isNotEmpty()) {
                item(content = ComposableSingletonsCommunityViewKt3.moreThreadsTitle)
                // The index restarts at 0 here, so listingPosition counts only the non-featured
                // threads.
                itemsIndexed(state.moreThreads, key = { _, thread -> thread.id }) { index, thread ->
                    Box(Modifier.clickable { emit(CommunityAction.ThreadClicked(thread.id, index)) }) { CommunityThreadCard(thread) }
                    state.polls[thread.id]?.let { ThreadPoll(it, emit) }
                }
            }
            // Shown once below all the threads; the view model clears it on the next vote that
            // does not throw.
            state.pollRefusal?.let { refusal -> item { Text(refusal, Modifier.padding(horizontal = 16.dp)) } }
            if (state.hasNextPage) {
                // Keying the item by cursor gives each page its own item. Its effect then runs
                // again when a new cursor arrives, or when a failed page's item scrolls away and
                // back into view.
                item(key = state.cursor) {
                    // Runs when the item first composes, that is when the end of the list comes
                    // into view; the view model drops the event while a page is already loading.
                    LaunchedEffect(state.cursor) { emit(CommunityAction.LoadMore) }
                    ComposableSingletonsCommunityViewKt4.loadMore(this)
                }
            }
        }
    }
    ExtendedFloatingActionButton(
        onClick = { onCreateThreadPressed(CreateThreadEntryPoint.FloatingButtonCommunityTab) },
        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
    ) { Text(stringResource(R.string.seekmax_thread_create_title_toolbar)) }
}

/** A section's heading in the community tab. */
@Composable
internal fun SectionTitle(@StringRes title: Int) {
    Text(
        text = stringResource(title),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * A thread's poll: its options with their share of the votes, open to a vote until the poll ends or
 * the viewer has used its votes, and the number of votes.
 */
@Composable
private fun ThreadPoll(poll: Poll, emit: (CommunityAction) -> Unit) {
    // Voting stays open while the poll has not ended and the viewer has chosen fewer than maxVotes
    // options. For example, with maxVotes 2, one chosen option still allows a second vote, and two
    // chosen options allow none.
    val canVote = !poll.ended && poll.options.count { it.isVotedByUser } < poll.maxVotes
    Column(Modifier.padding(horizontal = 16.dp)) {
        // An option the viewer already chose stays disabled even while other votes remain.
        poll.options.forEach { option ->
            TextButton(
                onClick = { emit(CommunityAction.PollOptionSelected(poll.id, option.id, option.title)) },
                enabled = canVote && !option.isVotedByUser,
            ) {
                Text(stringResource(R.string.seekmax_poll_option, option.title, option.percentage))
            }
        }
        Text(
            pluralStringResource(R.plurals.seekmax_poll_votes, poll.voteCount.count, poll.voteCount.label),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
