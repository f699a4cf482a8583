/*
 * Reads the reported item's id and source from the route, holds the screen state, and turns the
 * two screen events into a report call or a close. Sending picks the use case by source: the
 * thread use case for threads, and the comment use case for comments and replies. The outcome goes
 * back into state, either as reported or as a refusal message.
 */
package seek.base.seekmax.presentation.thread.report.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.ReportComment
import seek.base.seekmax.domain.usecase.ReportThread
import seek.base.seekmax.presentation.model.ThreadReportMoreButtonClickSource
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportEvent
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportNavigationAction
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportState
import seekmaxparams.CommentReportDelta

/**
 * The report of the route's thread, comment or reply: sent to the moderation, whose answer shows
 * on the screen (taken, or turned down with its reason).
 */
class ThreadReportViewModel(
    private val reportComment: ReportComment,
    private val reportThread: ReportThread,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ThreadReportState, ThreadReportEvent, ThreadReportNavigationAction>() {

    private val routeArgs: ThreadReportRouteArgs = ThreadReportScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow(ThreadReportState(routeArgs.source))

    override fun handleEvent(event: ThreadReportEvent) {
        when (event) {
            ThreadReportEvent.SendPressed -> send()
            ThreadReportEvent.ClosePressed -> navigate(ThreadReportNavigationAction.Close)
        }
    }

    private fun send() {
        // The result is copied from the state read when Send was pressed, not from the state at
        // the moment the call returns.
        val current = state.value
        // Both use cases get the same delta: the route id goes into commentId even for a thread,
        // and the reason is always the fixed one.
        val delta = CommentReportDelta(commentId = routeArgs.id, reason = REPORT_REASON)
        viewModelScope.launch {
            state.value = try {
                when (routeArgs.source) {
                    ThreadReportMoreButtonClickSource.Thread -> reportThread.report(delta)
                    ThreadReportMoreButtonClickSource.Comment, ThreadReportMoreButtonClickSource.Reply -> reportComment.report(delta)
                }
                current.copy(reported = true, refusal = null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: DomainException) {
                // A user-facing error reason supplies the text shown, and any other domain failure
                // falls back to the exception's message, which can be null. In every failure case,
                // reported keeps its earlier value.
                current.copy(refusal = (e.errorReason as? ErrorReason.UserFacingError)?.errorMessage ?: e.message)
            } catch (e: Exception) {
                current.copy(refusal = e.message ?: e.toString())
            }
        }
    }
}

/** The reason a thread or comment is reported with: the screen offers no choice of reasons. */
private const val REPORT_REASON = "INAPPROPRIATE"
