/*
 * Reads the thread and comment ids from the route's saved state, fetches the thread, picks out the
 * comment, then fetches its replies, and publishes Loading, Data, NoData or Error. load runs at
 * start and again after a reply is posted, and each run replaces the whole state. Back and Reply
 * become navigation effects that carry the comment or thread ids.
 */
package seek.base.seekmax.presentation.screen.comment.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import commentdetail.CommentDetailEffect
import commentdetail.CommentDetailIntent
import commentdetail.CommentDetailState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.community.reply.GetCommentReplies
import seek.base.seekmax.domain.usecase.community.thread.GetThreadDetail
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyResult
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyRouteArgs

/**
 * A comment's screen: the comment of the route's arguments, read from its thread, and its first
 * replies; its reply button opens the reply screen.
 */
class CommentDetailViewModel(
    private val getThreadDetail: GetThreadDetail,
    private val getCommentReplies: GetCommentReplies,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<CommentDetailState, CommentDetailIntent, CommentDetailEffect>() {

    private val routeArgs: CommentDetailRouteArgs = CommentDetailScreen.getRoute().getArgs(savedStateHandle)

    override val state = MutableStateFlow<CommentDetailState>(CommentDetailState.Loading)

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            state.value = try {
                // The whole thread is fetched and searched by comment id. A missing comment gives
                // NoData without fetching any replies. Replies are fetched only after the comment
                // is found, inside the same try.
                getThreadDetail(routeArgs.threadId).comments.comments.firstOrNull { it.id == routeArgs.commentId }
                    ?.let { CommentDetailState.Data(it, getCommentReplies(it.id).replies) }
                    ?: CommentDetailState.NoData
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine and does not show
                // an error.
                throw e
            } catch (e: DomainException) {
                // Domain failures keep their own reason, while anything else below becomes a
                // generic Errored.
                CommentDetailState.Error(e.errorReason)
            } catch (e: Exception) {
                CommentDetailState.Error(ErrorReason.Errored())
            }
        }
    }

    override fun handleEvent(event: CommentDetailIntent) {
        when (event) {
            // Back hands this comment's id to the opening screen as its result.
            CommentDetailIntent.NavigateBack -> navigate(CommentDetailEffect.NavigateBack(CommentDetailResults(routeArgs.commentId)))
            CommentDetailIntent.ReplyPressed -> navigate(CommentDetailEffect.OpenPostReply(PostReplyRouteArgs(routeArgs.threadId, routeArgs.commentId)))
        }
    }

    /** A reply posted on the reply screen: the comment shows again with its replies as the server now holds them. */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Only a posted reply triggers a reload. Clearing the result next stops the same result
        // from reloading again the next time saved state is processed.
        if (SavedStateResults.get(savedStateHandle, PostReplyResult::class)?.isPosted != true) return
        SavedStateResults.set(savedStateHandle, PostReplyResult::class, null)
        // load does not reset to Loading, so the current Data stays on screen until the fresh
        // result replaces it.
        load()
    }
}
