/*
 * Holds the state for the edit role requirements screen. On creation it starts collecting the
 * job's questions from QuestionRepository. Every emission replaces the state with Data built from
 * the route's job id, the mapped questions and the tracking context. A DomainException stops
 * collection and leaves the state at Error. Close is the only event with an effect; it navigates
 * back.
 */
package seek.base.apply.presentation.apply.screen.editrolerequirements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.apply.question.toRoleQuestions
import app.presentation.state.NavEvent
import app.presentation.state.ScreenEvent
import app.presentation.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.presentation.apply.screen.rolerequirements.QuestionRepository
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The route's job's questions with their answers, shown from the review to change them; kept up to
 * date as they are answered.
 */
class EditRoleRequirementsViewModel(
    savedStateHandle: SavedStateHandle,
    private val questionRepository: QuestionRepository,
) : MviViewModel<ViewState, ScreenEvent, NavEvent>() {

    private val routeArgs = EditRoleRequirementsScreen.route.getArgs(savedStateHandle)

    /**
     * Stays Loading until the first list of questions arrives.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    override val state: StateFlow<ViewState> = _state

    init {
        viewModelScope.launch {
            try {
                questionRepository.observeQuestions(routeArgs.jobId).collect {
                    _state.value = ViewState.Data(routeArgs.jobId, it.toRoleQuestions(), routeArgs.trackingContext)
                }
            } catch (e: DomainException) {
                _state.value = ViewState.Error(e.errorReason)
            }
        }
    }

    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            ScreenEvent.ScreenDisplayed -> Unit
            ScreenEvent.Close -> navigate(NavEvent.Close)
        }
    }
}
