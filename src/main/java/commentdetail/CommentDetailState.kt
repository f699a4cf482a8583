package commentdetail

import seek.base.common.model.ErrorReason
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.community.reply.Reply

/**
 * A comment's screen: loading, the comment of its thread with its first replies, no such comment
 * in the thread, or why the thread or the replies could not be loaded.
 */
sealed interface CommentDetailState {
    data object Loading : CommentDetailState

    data class Data(val comment: CommentDetail, val replies: List<Reply.Detail>) : CommentDetailState

    data object NoData : CommentDetailState

    data class Error(val reason: ErrorReason) : CommentDetailState
}
