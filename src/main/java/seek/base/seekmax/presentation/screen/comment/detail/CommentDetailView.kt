/*
 * Draws the comment screen inside a scaffold with a fixed toolbar title, switching on the state: a
 * loader, the comment with its replies, or a full-screen error. CommentDetailData draws a deleted
 * comment as a single placeholder line, and a live one with its author, text, reply count and
 * reply button. Replies are listed under either kind. Every user action goes out through emit, and
 * the view keeps no state of its own.
 */
package seek.base.seekmax.presentation.screen.comment.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import commentdetail.CommentDetailIntent
import commentdetail.CommentDetailState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.community.reply.Reply
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.thread.main.screen.CommentAuthorAndText

/**
 * A comment of a community thread: its author and text as the thread shows them, its replies'
 * count, its reply button and its first replies. System back and the toolbar's back both emit NavigateBack.
 */
@Composable
fun CommentDetailView(
    state: CommentDetailState,
    emit: (CommentDetailIntent) -> Unit,
) {
    // Intercepts system back so the view model decides how to leave, which lets it hand
    // CommentDetailResults back to the opening screen.
    BackHandler {
        emit(CommentDetailIntent.NavigateBack)
    }
    SeekScaffold(
        stringResource(R.string.seekmax_comment_detail_title_toolbar),
        navigationAction = navigationAction { emit(CommentDetailIntent.NavigateBack) },
    ) {
        when (state) {
            is CommentDetailState.Loading -> LoadingFullscreen {}
            is CommentDetailState.Data -> CommentDetailData(state.comment, state.replies, emit)
            // NoData carries no reason of its own, so it shows as a generic error.
            is CommentDetailState.NoData -> ErrorFullscreen(ErrorReason.Errored())
            is CommentDetailState.Error -> ErrorFullscreen(state.reason)
        }
    }
}

/**
 * Replies are drawn after the when, so a deleted comment still shows its replies beneath the
 * placeholder.
 */
@Composable
private fun CommentDetailData(comment: CommentDetail, replies: List<Reply.Detail>, emit: (CommentDetailIntent) -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        when (comment) {
            is CommentDetail.DeletedComment -> Text(stringResource(R.string.seekmax_thread_comment_deleted))
            is CommentDetail.Comment -> {
                CommentAuthorAndText(comment)
                // The count chooses the plural form and label fills the text, so the number shown
                // is the formatted label and not the raw count.
                Text(
                    pluralStringResource(R.plurals.seekmax_comment_replies, comment.socialData.replyCount.count, comment.socialData.replyCount.label),
                    style = MaterialTheme.typography.bodySmall,
                )
                // The reply button appears only on a live comment. ReplyPressed becomes opening
                // the reply screen for this thread and comment.
                TextButton(onClick = { emit(CommentDetailIntent.ReplyPressed) }) {
                    Text(stringResource(R.string.seekmax_comment_reply))
                }
            }
        }
        replies.forEach { reply -> ReplyAuthorAndText(reply) }
    }
}

/** A reply's author line (name, when) and its text, indented under its comment. */
@Composable
private fun ReplyAuthorAndText(reply: Reply.Detail) {
    Column(Modifier.padding(start = 16.dp, top = 8.dp)) {
        // listOfNotNull drops a missing first name, so a reply whose author has no learning
        // profile shows only the posted date, with no leading dot.
        Text(
            listOfNotNull(reply.author.learningProfile?.firstName, reply.postedDate).joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(reply.content, style = MaterialTheme.typography.bodyMedium)
    }
}
