package commentdetail

import seek.base.common.model.ErrorReason
import seek.base.seekmax.domain.model.CommentDetail

/**
 * A comment's screen: loading, the comment of its thread, no such comment in the thread, or why
 * the thread could not be loaded.
 */
sealed interface CommentDetailState {
    data object Loading : CommentDetailState

    data class Data(val comment: CommentDetail) : CommentDetailState

    data object NoData : CommentDetailState

    data class Error(val reason: ErrorReason) : CommentDetailState
}
