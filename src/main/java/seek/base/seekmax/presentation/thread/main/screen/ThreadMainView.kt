/*
 * Renders a community thread from the view model's state: a centred spinner while loading, a
 * centred error message on failure, and otherwise one lazy list holding the post, the report
 * button and then the comments. Buttons only emit a ThreadMainEvent, carrying a comment id where
 * one is needed; likes, reports and replies are carried out by the view model, and the view only
 * reflects the state it returns. Like and count texts come from server-provided labels, with the
 * numbers used only to pick plural forms. CommentAuthorAndText is internal and takes a single
 * comment, so it does not depend on this list.
 */
package seek.base.seekmax.presentation.thread.main.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.community.thread.ThreadDetail
import seek.base.seekmax.presentation.R
import threadmain.ThreadMainEvent
import threadmain.ThreadMainState

/**
 * A community thread: its author, post and counts, then its comments.
 */
@Composable
fun ThreadMainView(state: ThreadMainState, emit: (ThreadMainEvent) -> Unit) {
    // The three state cases are exclusive, so exactly one of spinner, error or list is drawn.
    when (state) {
        is ThreadMainState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is ThreadMainState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The error reason is mapped to a message and resolved to text here, so the state
            // holds only the reason and not any text.
            Text(SystemErrorMapper.messageFor(state.reason).resolve())
        }
        is ThreadMainState.Content -> LazyColumn(Modifier.fillMaxSize().padding(vertical = 12.dp)) {
            // The post and the report button are separate items ahead of the comments, so the
            // first comment sits at the third position in the list.
            item { ThreadPost(state.thread, emit) }
            item { ThreadReport(emit) }
            // Keyed by comment id, so a comment whose like changes keeps its item. Ids must be
            // unique within a thread, because LazyColumn rejects duplicate keys.
            items(state.thread.comments.comments, key = { it.id }) { Comment(it, emit) }
        }
    }
}

@Composable
private fun ThreadPost(thread: ThreadDetail, emit: (ThreadMainEvent) -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The name and time are joined with a middle dot. A missing learning profile drops the
        // name, so only the time text shows, with no stray dot.
        Text(
            listOfNotNull(thread.author.learningProfile?.firstName, thread.createdTimeAgo).joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(thread.description, style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { emit(ThreadMainEvent.LikeThreadPressed) }) {
                // The label names the action a press will take: Unlike when the viewer already
                // likes the post, Like otherwise.
                Text(stringResource(if (thread.isAuthorLikedPost) R.string.seekmax_btn_unlike else R.string.seekmax_btn_like))
            }
            // The count selects the plural form and the server's label fills it in, so e.g. a
            // count of 1 picks the singular form while the label supplies the shown number.
            Text(
                pluralStringResource(R.plurals.seekmax_thread_likes, thread.socialData.likes.count, thread.socialData.likes.label),
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                pluralStringResource(R.plurals.seekmax_thread_comments, thread.socialData.comments.count, thread.socialData.comments.label),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** The report button: it opens the report screen. */
@Composable
private fun ThreadReport(emit: (ThreadMainEvent) -> Unit) {
    // Reports the thread as a whole. The view model supplies the thread id from its route
    // arguments.
    TextButton(onClick = { emit(ThreadMainEvent.ReportThreadPressed) }, modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.seekmax_thread_report))
    }
}

@Composable
private fun Comment(comment: CommentDetail, emit: (ThreadMainEvent) -> Unit) {
    // A 32 dp start padding, against 16 dp for the post, indents comments beneath it.
    Column(Modifier.padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)) {
        // A deleted comment keeps its place in the list but shows only a placeholder, with no
        // counts or buttons.
        when (comment) {
            is CommentDetail.DeletedComment -> Text(stringResource(R.string.seekmax_thread_comment_deleted))
            is CommentDetail.Comment -> {
                CommentAuthorAndText(comment)
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        pluralStringResource(R.plurals.seekmax_thread_likes, comment.socialData.likeCount.count, comment.socialData.likeCount.label),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        pluralStringResource(R.plurals.seekmax_comment_replies, comment.socialData.replyCount.count, comment.socialData.replyCount.label),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The reply is addressed by the comment id only; the view model adds the
                    // thread id.
                    TextButton(onClick = { emit(ThreadMainEvent.ReplyPressed(comment.id)) }) {
                        Text(stringResource(R.string.seekmax_comment_reply))
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The test tags include the comment id, so tests can tell one comment's
                    // buttons from another's.
                    TextButton(
                        onClick = { emit(ThreadMainEvent.LikeCommentPressed(comment.id)) },
                        modifier = Modifier.testTag("TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_${comment.id}"),
                    ) {
                        // As with the post, the label names the action a press takes, based on
                        // whether the viewer already likes the comment.
                        Text(stringResource(if (comment.isLiked) R.string.seekmax_btn_unlike else R.string.seekmax_btn_like))
                    }
                    TextButton(
                        onClick = { emit(ThreadMainEvent.ReportCommentPressed(comment.id)) },
                        modifier = Modifier.testTag("TEST_TAG_COMMENT_REPORT_${comment.id}"),
                    ) {
                        Text(stringResource(R.string.seekmax_thread_report))
                    }
                }
            }
        }
    }
}

/** A comment's author line (name, job title, when) and its text; the comment's screen shows it too. */
@Composable
internal fun CommentAuthorAndText(comment: CommentDetail.Comment) {
    // Any missing part is dropped before joining. With no learning profile, e.g., only the date
    // label shows.
    Text(
        listOfNotNull(comment.author.learningProfile?.firstName, comment.author.learningProfile?.jobTitle, comment.creationDateLabel)
            .joinToString(" · "),
        style = MaterialTheme.typography.bodySmall,
    )
    Text(comment.content, style = MaterialTheme.typography.bodyMedium)
}
