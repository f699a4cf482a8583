/*
 * Drives a community thread screen. init loads the thread named in the route arguments; events
 * then either change the loaded content or navigate to the reply or report screens. Thread and
 * comment likes go to the server first, and only the server's answer is written back, so a failed
 * request changes nothing on screen. Like events are ignored unless Content is showing. A reply
 * posted on the reply screen comes back through saved state and triggers a reload of the whole
 * thread.
 */
package seek.base.seekmax.presentation.thread.main.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.usecase.community.thread.GetThreadDetail
import seek.base.seekmax.domain.usecase.community.thread.LikeThread
import seek.base.seekmax.domain.usecase.SetCommentLikedStatus
import seek.base.seekmax.domain.model.CommentDetail
import commentlike.CommentLikeParam
import outcome.Outcome
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyResult
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyRouteArgs
import drm.toThreadReportSource
import seek.base.seekmax.presentation.model.ThreadMainMoreButtonClickSource
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportRouteArgs
import threadmain.ThreadMainAction
import threadmain.ThreadMainEvent
import threadmain.ThreadMainState

/**
 * A community thread's screen: the thread of the route's arguments with its comments; the viewer
 * likes or unlikes it, or likes one of its comments; its and its comments' reports open the report
 * screen, a comment's reply the reply screen.
 */
class ThreadMainViewModel(
    private val getThreadDetail: GetThreadDetail,
    private val likeThread: LikeThread,
    private val setCommentLikedStatus: SetCommentLikedStatus,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ThreadMainState, ThreadMainEvent, ThreadMainAction>() {

    /**
     * Read once, at construction. Its thread id is used for the first load, for reply targets and
     * for thread reports.
     */
    private val routeArgs: ThreadMainRouteArgs = ThreadMainScreen.getRoute().getArgs(savedStateHandle)

    /**
     * Starts as Loading, so the view shows the spinner until the first load ends.
     */
    override val state = MutableStateFlow<ThreadMainState>(ThreadMainState.Loading)

    init {
        viewModelScope.launch {
            // Each outcome becomes a state: the thread as Content, a domain failure as Error with
            // its own reason, and any other failure as Error with a generic Errored reason.
            state.value = try {
                ThreadMainState.Content(getThreadDetail(routeArgs.threadId))
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into an Error state.
                throw e
            } catch (e: DomainException) {
                ThreadMainState.Error(e.errorReason)
            } catch (e: Exception) {
                ThreadMainState.Error(ErrorReason.Errored())
            }
        }
    }

    override fun handleEvent(event: ThreadMainEvent) {
        when (event) {
            ThreadMainEvent.LikeThreadPressed -> toggleLike()
            // The thread is reported under the route's thread id with Thread as the source.
            // Comment reports use the comment id with Comment as the source.
            ThreadMainEvent.ReportThreadPressed -> openReport(routeArgs.threadId, ThreadMainMoreButtonClickSource.Thread)
            is ThreadMainEvent.ReplyPressed -> navigate(ThreadMainAction.OpenPostReply(PostReplyRouteArgs(routeArgs.threadId, event.commentId)))
            is ThreadMainEvent.LikeCommentPressed -> toggleCommentLike(event.commentId)
            is ThreadMainEvent.ReportCommentPressed -> openReport(event.commentId, ThreadMainMoreButtonClickSource.Comment)
        }
    }

    /** The like follows the server's answer; a refused like leaves the thread as it was. */
    private fun toggleLike() {
        // Ignored while loading or after an error.
        val content = state.value as? ThreadMainState.Content ?: return
        // A snapshot taken before the request, which asks for the opposite of it. The state only
        // changes once the server answers, so two quick presses both send the same value.
        val thread = content.thread
        viewModelScope.launch {
            try {
                val status = likeThread(thread.id, !thread.isAuthorLikedPost)
                // The answer is written into the current content, not the snapshot, so only the
                // like flag and like count change.
                updateContent { current ->
                    current.copy(
                        thread = current.thread.copy(
                            isAuthorLikedPost = status.isLiked,
                            socialData = current.thread.socialData.copy(likes = CalreMex(status.likeCount, status.likeLabel)),
                        )
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure leaves the state untouched, and nothing is shown to the viewer.
                return@launch
            }
        }
    }

    /**
     * Converts the click source to the report screen's source type and opens that screen for the
     * given id.
     */
    private fun openReport(id: String, source: ThreadMainMoreButtonClickSource) =
        navigate(ThreadMainAction.OpenThreadReport(ThreadReportRouteArgs(id, source.toThreadReportSource())))

    /**
     * Applies the change only while Content is showing; in Loading or Error it does nothing.
     */
    private fun updateContent(change: (ThreadMainState.Content) -> ThreadMainState.Content) {
        (state.value as? ThreadMainState.Content)?.let { state.value = change(it) }
    }

    /** A reply posted on the reply screen: the thread shows again as the server now holds it. */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Acts only when the reply screen left a result marked as posted. A missing result, or
        // isPosted false, is ignored.
        if (SavedStateResults.get(savedStateHandle, PostReplyResult::class)?.isPosted != true) return
        // Cleared at once, so the same result does not reload the thread again the next time saved
        // state is processed.
        SavedStateResults.set(savedStateHandle, PostReplyResult::class, null)
        // If the thread is not loaded yet, the result is still consumed but nothing reloads.
        val content = state.value as? ThreadMainState.Content ?: return
        viewModelScope.launch {
            try {
                // The reload replaces the whole thread, taking its id from the shown content. A
                // failed reload keeps the old thread.
                state.value = content.copy(thread = getThreadDetail(content.thread.id))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    /** The comment's like follows the server's answer; a refused like leaves it as it was. */
    private fun toggleCommentLike(commentId: String) {
        val content = state.value as? ThreadMainState.Content ?: return
        // Only a live comment can be liked. An unknown id or a deleted comment stops here.
        val comment = content.thread.comments.comments.firstOrNull { it.id == commentId } as? CommentDetail.Comment ?: return
        viewModelScope.launch {
            // Asks for the opposite of the comment's current like flag.
            val outcome = setCommentLikedStatus.execute(CommentLikeParam(commentId, !comment.isLiked))
            // Any outcome other than Success leaves the comment unchanged.
            if (outcome !is Outcome.Success) return@launch
            val status = outcome.data
            updateContent { current ->
                val comments = current.thread.comments.comments.map {
                    // Matched by the id in the server's answer and only among live comments, e.g.
                    // a comment deleted in the meantime is left as it is.
                    if (it is CommentDetail.Comment && it.id == status.commentId) {
                        it.copy(isLiked = status.isLiked, socialData = it.socialData.copy(likeCount = CalreMex(status.likeCount, status.likeLabel)))
                    } else {
                        it
                    }
                }
                // Rebuilds the nested copies from the thread down, so only the comment list
                // changes.
                current.copy(thread = current.thread.copy(comments = current.thread.comments.copy(comments = comments)))
            }
        }
    }
}
