package seek.base.seekmax.presentation.thread.create.screen

import androidx.lifecycle.viewModelScope
import createthread.CreateThreadInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroups
import seek.base.seekmax.domain.usecase.community.thread.CreateThread
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadNavigationAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadState

/**
 * A new community thread: the user picks its topic among the community groups, writes it and
 * posts it; the screen closes once the server has it, or shows the server's reason for refusing it.
 */
class CreateThreadViewModel(
    private val getCategoryGroups: GetCategoryGroups,
    private val createThread: CreateThread,
) : MviViewModel<CreateThreadState, CreateThreadAction, CreateThreadNavigationAction>() {

    override val state = MutableStateFlow(CreateThreadState())

    init {
        viewModelScope.launch {
            try {
                val topics = getCategoryGroups.execute().first()
                state.value = state.value.copy(topics = topics)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.value = state.value.copy(error = e.message)
            }
        }
    }

    override fun handleEvent(event: CreateThreadAction) {
        when (event) {
            is CreateThreadAction.TopicSelected -> state.value = state.value.copy(selectedTopic = event.topic)
            is CreateThreadAction.DescriptionChanged -> state.value = state.value.copy(description = event.description)
            CreateThreadAction.PostPressed -> post()
        }
    }

    private fun post() {
        val current = state.value
        if (current.posting) return
        state.value = current.copy(posting = true, error = null)
        viewModelScope.launch {
            try {
                createThread(CreateThreadInput(current.description, Category(current.selectedTopic), imageUriStrings = emptyList()))
                state.value = state.value.copy(posting = false)
                navigate(CreateThreadNavigationAction.Close)
            } catch (e: CancellationException) {
                throw e
            } catch (e: DomainException) {
                state.value = state.value.copy(posting = false,
                    error = (e.errorReason as? ErrorReason.UserFacingError)?.errorMessage ?: e.message)
            } catch (e: Exception) {
                state.value = state.value.copy(posting = false, error = e.message)
            }
        }
    }
}
