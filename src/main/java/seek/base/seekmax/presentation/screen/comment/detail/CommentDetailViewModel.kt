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

/**
 * A comment's screen: the comment of the route's arguments, read from its thread, and its first
 * replies.
 */
class CommentDetailViewModel(
    private val getThreadDetail: GetThreadDetail,
    private val getCommentReplies: GetCommentReplies,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<CommentDetailState, CommentDetailIntent, CommentDetailEffect>() {

    private val routeArgs: CommentDetailRouteArgs = CommentDetailScreen.getRoute().getArgs(savedStateHandle)

    override val state = MutableStateFlow<CommentDetailState>(CommentDetailState.Loading)

    init {
        viewModelScope.launch {
            state.value = try {
                getThreadDetail(routeArgs.threadId).comments.comments.firstOrNull { it.id == routeArgs.commentId }
                    ?.let { CommentDetailState.Data(it, getCommentReplies(it.id).replies) }
                    ?: CommentDetailState.NoData
            } catch (e: CancellationException) {
                throw e
            } catch (e: DomainException) {
                CommentDetailState.Error(e.errorReason)
            } catch (e: Exception) {
                CommentDetailState.Error(ErrorReason.Errored())
            }
        }
    }

    override fun handleEvent(event: CommentDetailIntent) {
        when (event) {
            CommentDetailIntent.NavigateBack -> navigate(CommentDetailEffect.NavigateBack(CommentDetailResults(routeArgs.commentId)))
        }
    }
}
