/*
 * Loads the community tab into one state flow: the pinned threads and the first page of other
 * threads together, then later pages appended by cursor. Each thread's poll is kept in a map by
 * thread id. Page loads and votes run in viewModelScope, and each reads the current Content again
 * after its suspend call, so it changes the latest state rather than the one it started from. A
 * page failure is swallowed, a vote failure becomes pollRefusal text, and only the first load can
 * turn into an Error state.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.lifecycle.viewModelScope
import communitymvi.CommunityAction
import communitymvi.CommunityNavigation
import communitymvi.CommunityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.community.thread.GetMoreThreads
import seek.base.seekmax.domain.usecase.community.thread.GetPinnedThreads
import seek.base.seekmax.domain.usecase.community.thread.VoteOnPoll
import seek.base.seekmax.domain.model.Poll
import app.social.thread.ThreadPost
import tormetor.voteOnPoll
import seek.base.seekmax.presentation.screen.careerhub.feed.toCommunityThreadState
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainRouteArgs

/**
 * The community tab: its pinned threads and the first page of the others, then each further page
 * as the user reaches the end of the list; the viewer votes in a thread's poll.
 */
class CommunityViewModel(
    private val getPinnedThreads: GetPinnedThreads,
    private val getMoreThreads: GetMoreThreads,
    private val voteOnPoll: VoteOnPoll,
) : MviViewModel<CommunityState, CommunityAction, Any>() {

    override val state = MutableStateFlow<CommunityState>(CommunityState.Loading)

    /**
     * Stops a second page request from starting while one is in flight, since the load-more item
     * can fire again before the first request returns.
     */
    private var loadingMore = false

    init {
        load {
            // The two requests run one after the other; if either throws, load turns the whole tab
            // into Error.
            val pinned = getPinnedThreads()
            val more = getMoreThreads(cursor = 0)
            // Threads already pinned are dropped from the first page so none appears in both
            // sections, while polls are collected from both lists.
            state.value = CommunityState.Content(
                featuredThreads = pinned.map { it.toCommunityThreadState() },
                moreThreads = more.threadSummaries.filter { t -> pinned.none { it.id == t.id } }.map { it.toCommunityThreadState() },
                cursor = more.cursor,
                hasNextPage = more.hasNextPage,
                polls = (pinned + more.threadSummaries).pollsById(),
            )
        }
    }

    override fun handleEvent(event: CommunityAction) {
        when (event) {
            CommunityAction.LoadMore -> loadMore()
            is CommunityAction.PollOptionSelected -> vote(event.pollId, event.optionId)
            is CommunityAction.ThreadClicked -> navigate(
                CommunityNavigation.OpenThread(
                    ThreadMainRouteArgs(
                        threadId = event.threadId,
                        requestOrigin = COMMUNITY_ACTION_ORIGIN,
                        listingPosition = event.listingPosition,
                        fromHome = false,
                        scrollToComments = false,
                    )
                )
            )
        }
    }

    private fun loadMore() {
        val content = state.value as? CommunityState.Content ?: return
        // Without a next page, or with a request already out, the event is dropped.
        if (!content.hasNextPage || loadingMore) return
        loadingMore = true
        viewModelScope.launch {
            try {
                val more = getMoreThreads(cursor = content.cursor)
                // State is read again after the call because a vote may have replaced it
                // meanwhile, and copying the older snapshot would undo that vote. Pinned threads
                // are filtered out of each later page as well.
                val current = state.value as? CommunityState.Content ?: return@launch
                state.value = current.copy(
                    moreThreads = current.moreThreads + more.threadSummaries.filter { t -> current.featuredThreads.none { it.id == t.id } }.map { it.toCommunityThreadState() },
                    cursor = more.cursor,
                    hasNextPage = more.hasNextPage,
                    polls = current.polls + more.threadSummaries.pollsById(),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The loaded threads stay shown; reaching the end again retries the page.
            } finally {
                // Cleared in finally, so a failed or cancelled request does not block every later
                // page.
                loadingMore = false
            }
        }
    }

    /** A vote the server took is counted in its poll; one it turned down shows its reason. */
    private fun vote(pollId: String, optionId: String) {
        viewModelScope.launch {
            try {
                val vote = voteOnPoll(pollId, optionId)
                val content = state.value as? CommunityState.Content ?: return@launch
                // Each poll in the map is passed the pollId and optionId, and voteOnPoll decides
                // which poll changes. A vote that was not taken (voted false) leaves the polls
                // unchanged but still clears an earlier refusal.
                state.value = content.copy(
                    polls = if (vote.voted) content.polls.mapValues { it.value.voteOnPoll(vote.pollId, vote.optionId) } else content.polls,
                    pollRefusal = null,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: DomainException) {
                val content = state.value as? CommunityState.Content ?: return@launch
                // A user-facing error's message is shown when there is one; otherwise the
                // exception's message is shown, which may be null.
                state.value = content.copy(pollRefusal = (e.errorReason as? ErrorReason.UserFacingError)?.errorMessage ?: e.message)
            } catch (e: Exception) {
                val content = state.value as? CommunityState.Content ?: return@launch
                // Any other failure shows its message, or its toString when it has no message.
                state.value = content.copy(pollRefusal = e.message ?: e.toString())
            }
        }
    }

    /**
     * Threads without a poll are skipped; if two threads share an id, toMap keeps the later
     * thread's poll.
     */
    private fun List<ThreadPost>.pollsById(): Map<String, Poll> =
        mapNotNull { thread -> thread.poll?.let { thread.id to it } }.toMap()

    private fun load(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops when viewModelScope is
                // cancelled, instead of being shown as an error.
                throw e
            } catch (e: DomainException) {
                state.value = CommunityState.Error(e.errorReason)
            } catch (e: Exception) {
                state.value = CommunityState.Error(ErrorReason.Errored())
            }
        }
    }

    private companion object {
        const val COMMUNITY_ACTION_ORIGIN = "seekmax career hub community"
    }
}
