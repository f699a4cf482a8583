/*
 * Holds the role requirements screen state. It starts Empty, then rebuilds Data from each
 * questions list the repository emits for the route's job, and updates it again on events.
 * Validation marks every unanswered question and may raise the first error as the dialog. Continue
 * closes the screen only when validation finds no errors, while back closes it at once.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.apply.question.RoleQuestion
import app.apply.question.RoleRequirementsEvent
import app.apply.question.RoleRequirementsState
import app.apply.question.RoleRequirementsValidationError
import app.apply.question.toRoleQuestions
import app.presentation.state.NavEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.presentation.apply.screen.rolerequirements.types.RoleRequirementsValidationErrorType
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * The employer questions of the route's job with their answers, kept up to date as they are
 * answered. Every question must be answered: validating marks each unanswered one (and, when
 * asked, raises the dialog for the first); continue goes back only when none is unanswered.
 */
class RoleRequirementsViewModel(
    savedStateHandle: SavedStateHandle,
    private val questionRepository: QuestionRepository,
) : MviViewModel<RoleRequirementsState, RoleRequirementsEvent, NavigationAction>() {

    /**
     * Args come from the saved state through the screen's route.
     */
    private val routeArgs = RoleRequirementsScreen.route.getArgs(savedStateHandle)

    private val _state = MutableStateFlow<RoleRequirementsState>(RoleRequirementsState.Empty)
    override val state: StateFlow<RoleRequirementsState> = _state

    init {
        // Collected in viewModelScope, so updates keep arriving until the ViewModel is cleared.
        viewModelScope.launch {
            questionRepository.observeQuestions(routeArgs.jobId).collect { questions ->
                val roleQuestions = questions.toRoleQuestions()
                val shown = _state.value as? RoleRequirementsState.Data
                // Each emission builds a fresh Data, so fields not passed here take their
                // defaults. With errors on q1 and q2 and q1 now answered, only q2's error remains.
                _state.value = RoleRequirementsState.Data(
                    jobId = routeArgs.jobId,
                    questions = roleQuestions,
                    // An error stays only while its question is still unanswered.
                    validationErrors = shown?.validationErrors.orEmpty()
                        .filter { error -> roleQuestions.any { it.id == error.questionId && it.answer == null } },
                    trackingContext = routeArgs.trackingContext,
                )
            }
        }
    }

    override fun handleEvent(event: RoleRequirementsEvent) {
        // Before the first data arrives, every event except back is ignored.
        val data = _state.value as? RoleRequirementsState.Data
        when (event) {
            RoleRequirementsEvent.ContinuePressed -> data?.let {
                // Validation writes its errors and the dialog into state before the check, so a
                // blocked continue shows them.
                if (validate(it, withErrorDialog = true).validationErrors.isEmpty()) navigate(NavEvent.Close)
            }
            RoleRequirementsEvent.BackPressed -> navigate(NavEvent.Close)
            is RoleRequirementsEvent.ValidateRoleRequirements -> data?.let { validate(it, event.withErrorDialog) }
            RoleRequirementsEvent.DismissDialogPressed -> data?.let { _state.value = it.copy(roleRequirementsDialogDetails = null) }
            // Display and prompt-viewed events change no state here.
            RoleRequirementsEvent.RoleRequirementsDisplayed,
            is RoleRequirementsEvent.ValidationPromptViewed -> Unit
        }
    }

    /**
     * Replaces the errors wholesale, stores the new state and returns it. With q1 answered and q2
     * and q3 unanswered, it gives errors for q2 and q3. The dialog holds q2's error only when
     * withErrorDialog is true; otherwise it is null, which also clears an open dialog.
     */
    private fun validate(data: RoleRequirementsState.Data, withErrorDialog: Boolean): RoleRequirementsState.Data {
        val errors = data.questions.unanswered()
        return data.copy(
            validationErrors = errors,
            roleRequirementsDialogDetails = errors.firstOrNull()?.takeIf { withErrorDialog },
        ).also { _state.value = it }
    }
}

/**
 * A no-selection error for each question without an answer, in the questions' order.
 */
private fun List<RoleQuestion>.unanswered(): List<RoleRequirementsValidationError> =
    filter { it.answer == null }.map { RoleRequirementsValidationError(it.id, RoleRequirementsValidationErrorType.NO_SELECTION) }
