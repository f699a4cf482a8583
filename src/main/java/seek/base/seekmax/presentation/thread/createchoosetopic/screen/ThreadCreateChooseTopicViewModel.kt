/*
 * Loads the community groups a new thread can be posted in and tracks the step's display, using
 * the origin from the route arguments. Loading starts once, in init. The first list the use case
 * emits fills the state; a failure puts the exception's message in error. A tapped topic becomes a
 * navigation action that returns it to the screen below.
 */
package seek.base.seekmax.presentation.thread.createchoosetopic.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroups
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.tracking.SeekMaxThreadCreateChooseTopicDisplayed
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicEvent
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicNavigationAction
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicState

/**
 * The new thread's topic step: the community groups to post in; the one chosen goes back to the
 * new thread.
 */
class ThreadCreateChooseTopicViewModel(
    private val getSeekMaxCategoriesThreadCreate: GetCategoryGroups,
    trackingTool: TrackingTool,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ThreadCreateChooseTopicState, ThreadCreateChooseTopicEvent, ThreadCreateChooseTopicNavigationAction>() {

    /**
     * Starts with no topics and no error, which the view shows as just the title until the load
     * ends.
     */
    override val state = MutableStateFlow(ThreadCreateChooseTopicState())

    init {
        // Runs once per view model instance. The origin is read from the route arguments stored in
        // the saved state handle.
        trackingTool.track(SeekMaxThreadCreateChooseTopicDisplayed(ThreadCreateChooseTopicScreen.route.getArgs(savedStateHandle).actionOrigin))
        // The load is bound to the view model's scope, so clearing the view model cancels it.
        viewModelScope.launch {
            try {
                // Only the first list the flow emits is taken; later emissions are not collected.
                // copy leaves the error field as it was.
                state.value = state.value.copy(topics = getSeekMaxCategoriesThreadCreate.execute().first())
            } catch (e: CancellationException) {
                // Cancellation, e.g. when the view model is cleared, is rethrown so the coroutine
                // ends instead of being shown as an error.
                throw e
            } catch (e: Exception) {
                // The message can be null. In that case no error line appears and the list stays
                // empty.
                state.value = state.value.copy(error = e.message)
            }
        }
    }

    override fun handleEvent(event: ThreadCreateChooseTopicEvent) {
        // Choosing a topic never changes this screen's state. It only navigates back with the
        // topic as the result.
        when (event) {
            is ThreadCreateChooseTopicEvent.TopicSelected ->
                navigate(ThreadCreateChooseTopicNavigationAction.TopicChosen(ThreadCreateChooseTopicResult(event.topic)))
        }
    }
}
