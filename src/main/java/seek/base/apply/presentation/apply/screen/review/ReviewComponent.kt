/*
 * Connects the review page to the MVI framework. Render hands the state and emit straight to
 * ReviewView, and the view model is a ReviewViewModel resolved through Koin.
 */
package seek.base.apply.presentation.apply.screen.review

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewState
import seek.base.apply.presentation.apply.screen.review.views.ReviewView
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * The apply screen's review page: the application as it will be sent, and its submit button.
 */
class ReviewComponent : MviComponent<ReviewState, ReviewAction, NavigationAction>() {

    @Composable
    override fun Render(state: ReviewState, emit: (ReviewAction) -> Unit) {
        ReviewView(state, emit)
    }

    /**
     * The declared type is the generic MviViewModel, but the instance Koin builds in the given
     * scope is a ReviewViewModel.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ReviewState, ReviewAction, NavigationAction> =
        koinViewModel<ReviewViewModel>(scope = scope)
}
