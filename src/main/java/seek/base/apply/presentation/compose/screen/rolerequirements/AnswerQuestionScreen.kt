package seek.base.apply.presentation.compose.screen.rolerequirements

import androidx.compose.runtime.Composable
import answerquestion.AnswerQuestionDeferredAction
import answerquestion.AnswerQuestionEvent
import answerquestion.AnswerQuestionUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.compose.screen.rolerequirements.views.answerquestion.AnswerQuestionView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class AnswerQuestionScreen : MviScreen<AnswerQuestionUiState, AnswerQuestionEvent, AnswerQuestionDeferredAction>() {
    companion object {
        /**
         * Companion-held so navigation can target "answerQuestion" with AnswerQuestionRouteArgs
         * before any screen exists.
         */
        val route: NavigationRoute<AnswerQuestionRouteArgs> = navigationRoute(
            "answerQuestion",
            AnswerQuestionRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }

    /**
     * Created once and reused by getRoutes.
     */
    private val routes = listOf(route)

    override fun getRoutes() = routes

    override val screenTrackingName: String
        @Composable
        get() {
            // Tracking name for this screen. Renaming it changes the name it is reported under.
            return "apply_question_answer"
        }

    /**
     * Resolves the view model from the scope passed in, not from the screen's own scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): AnswerQuestionViewModel =
        koinViewModel<AnswerQuestionViewModel>(
            scope = scope
        )

    @Composable
    override fun Render(state: AnswerQuestionUiState, emit: (AnswerQuestionEvent) -> Unit) {
        AnswerQuestionView(state, emit)
    }
}
