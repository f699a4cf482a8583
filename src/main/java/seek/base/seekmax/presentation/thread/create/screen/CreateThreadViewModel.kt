/*
 * Keeps the create-thread form in a MutableStateFlow of CreateThreadState, which holds the chosen
 * topic, the text, a posting flag and an error message. A topic press opens the choose-topic step
 * with this screen's action origin. processSavedState picks up the result that step leaves in the
 * saved state handle. post sends the text and topic through createThread on viewModelScope, then
 * closes on success or clears posting and stores a message on failure.
 */
package seek.base.seekmax.presentation.thread.create.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import createthread.CreateThreadInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.usecase.community.thread.CreateThread
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadNavigationAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadState
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicResult
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicRouteArgs

/**
 * A new community thread: the user picks its topic on the choose-topic step, writes it and
 * posts it; the screen closes once the server has it, or shows the server's reason for refusing it.
 */
class CreateThreadViewModel(
    private val createThread: CreateThread,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<CreateThreadState, CreateThreadAction, CreateThreadNavigationAction>() {

    override val state = MutableStateFlow(CreateThreadState())

    /**
     * Only actionOrigin is read, and only to pass it on to the choose-topic step.
     */
    private val routeArgs: CreateThreadRouteArgs = CreateThreadScreen.route.getArgs(savedStateHandle)

    override fun handleEvent(event: CreateThreadAction) {
        when (event) {
            CreateThreadAction.TopicPressed ->
                navigate(CreateThreadNavigationAction.OpenChooseTopic(ThreadCreateChooseTopicRouteArgs(routeArgs.actionOrigin)))
            is CreateThreadAction.DescriptionChanged -> state.value = state.value.copy(description = event.description)
            CreateThreadAction.PostPressed -> post()
        }
    }

    /** The topic chosen on the choose-topic step. */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // With no result stored, the current topic stays as it is.
        val result = SavedStateResults.get(savedStateHandle, ThreadCreateChooseTopicResult::class) ?: return
        // The result is cleared after it is read, so it is applied only once.
        SavedStateResults.set(savedStateHandle, ThreadCreateChooseTopicResult::class, null)
        state.value = state.value.copy(selectedTopic = result.topic)
    }

    private fun post() {
        val current = state.value
        // This returns while a post is already running, so a second press sends nothing.
        if (current.posting) return
        // A new attempt clears the previous error.
        state.value = current.copy(posting = true, error = null)
        viewModelScope.launch {
            try {
                // The snapshot taken before launch is sent, so edits made while posting are not
                // included; no images are attached.
                createThread(CreateThreadInput(current.description, Category(current.selectedTopic), imageUriStrings = emptyList()))
                // The state is read again so that edits made during the post are kept.
                state.value = state.value.copy(posting = false)
                navigate(CreateThreadNavigationAction.Close)
            } catch (e: CancellationException) {
                // This is rethrown so that cancelling the scope is not recorded as an error.
                throw e
            } catch (e: DomainException) {
                // A UserFacingError shows its own errorMessage; any other reason falls back to the
                // exception's message. When that message is null, the error stays null and the
                // view shows none.
                state.value = state.value.copy(posting = false,
                    error = (e.errorReason as? ErrorReason.UserFacingError)?.errorMessage ?: e.message)
            } catch (e: Exception) {
                state.value = state.value.copy(posting = false, error = e.message)
            }
        }
    }
}
