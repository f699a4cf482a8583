/*
 * Holds the reply screen's state in a MutableStateFlow that starts as empty Data and becomes
 * Loading while a post runs. handleEvent maps each event either to a change made through
 * updateData, which only applies while the state is Data, or to a navigation effect. post sends
 * the comment id from the route args together with the written text. On success it navigates back
 * to the thread; on failure it restores the pre-post data with an error dialog.
 */
package seek.base.seekmax.presentation.screen.post.reply.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.postreply.PostReplyEffect
import app.postreply.PostReplyEvent
import app.postreply.PostReplyState
import content.PostReplyContent
import drm.ErrorDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.community.reply.ReplyToComment

/**
 * The reply to a comment of a thread: the user writes it and posts it; the screen goes back to the
 * thread once the server has it, or shows the server's reason for refusing it. Closing with text
 * written asks first whether to discard it.
 */
class PostReplyViewModel(
    private val replyToComment: ReplyToComment,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<PostReplyState, PostReplyEvent, PostReplyEffect>() {

    /**
     * The arguments are read once at creation; only commentId is used below.
     */
    private val routeArgs: PostReplyRouteArgs = PostReplyScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<PostReplyState>(PostReplyState.Data(PostReplyContent(""), false, null))

    fun getTrackingName(): String = "seekmax thread comment post reply"

    override fun handleEvent(event: PostReplyEvent) {
        when (event) {
            PostReplyEvent.ScreenDisplayed -> Unit
            // Blank text, such as only spaces, closes at once with no dialog. Otherwise the
            // discard question is raised and the screen stays open.
            PostReplyEvent.ClosePressed -> updateData { data ->
                if (data.content.description.isBlank()) {
                    navigate(PostReplyEffect.ClosePostReplyToThread)
                    data
                } else {
                    data.copy(showDiscardDialog = true)
                }
            }
            PostReplyEvent.DialogCancelPressed -> updateData { it.copy(showDiscardDialog = false) }
            // Discarding leaves without clearing the text or hiding the dialog, because the screen
            // is closing.
            PostReplyEvent.DialogDiscardPressed -> navigate(PostReplyEffect.ClosePostReplyToThread)
            PostReplyEvent.ErrorDialogClosePressed -> updateData { it.copy(errorDialogState = null) }
            is PostReplyEvent.OnDescriptionChanged -> updateData { it.copy(content = it.content.copy(description = event.description)) }
            PostReplyEvent.PostPressed -> post()
        }
    }

    /**
     * The change is dropped while the state is Loading, so edits and dialog events made during a
     * post have no effect.
     */
    private fun updateData(change: (PostReplyState.Data) -> PostReplyState.Data) {
        (state.value as? PostReplyState.Data)?.let { state.value = change(it) }
    }

    private fun post() {
        // A second press while Loading returns here, because the state is no longer Data.
        val data = state.value as? PostReplyState.Data ?: return
        // This state keeps the data it was built from, and the coroutine below uses its own
        // captured copy.
        state.value = PostReplyState.Loading(data)
        viewModelScope.launch {
            try {
                replyToComment(routeArgs.commentId, data.content.description)
                // The view model only navigates after replyToComment returns without throwing.
                navigate(PostReplyEffect.PostReplyToThread)
            } catch (e: CancellationException) {
                // This is rethrown so that cancelling the scope is not caught by the general
                // handler below and shown as an error.
                throw e
            } catch (e: DomainException) {
                // Returning to the captured data restores the text typed before posting, now with
                // the domain's error reason.
                state.value = data.copy(errorDialogState = ErrorDialogState.Generic(e.errorReason))
            } catch (e: Exception) {
                // Any other failure shows a generic Errored reason, and the text is kept as well.
                state.value = data.copy(errorDialogState = ErrorDialogState.Generic(ErrorReason.Errored()))
            }
        }
    }
}
