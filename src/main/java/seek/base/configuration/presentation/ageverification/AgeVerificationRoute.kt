/*
 * Builds the age verification screen as an MVI screen. The route carries an age signal result's
 * name in its arguments, and the view model turns that name into a fixed header and description.
 * AgeVerificationView renders that state. The state is set once at construction, and the view
 * model ignores every action, so nothing on the screen changes it.
 */
package seek.base.configuration.presentation.ageverification

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ScreenAction
import app.actions.ScreenContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import seek.base.R
import seek.base.configuration.domain.model.AgeSignalResult
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The age verification gate: the app stays closed to a user whose age the store's signals do not
 * confirm.
 */
internal class AgeVerificationRoute : MviScreen<ScreenContent.Content, ScreenAction, Unit>() {

    override val routes: List<NavigationRoute<*>> = listOf(navigator())

    @Composable
    override fun Render(state: ScreenContent.Content, emit: (ScreenAction) -> Unit) = AgeVerificationView(state, emit)

    /**
     * The arguments come from the saved-state handle through the same route object that
     * navigator() returns.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ScreenContent.Content, ScreenAction, Unit> =
        viewModel { AgeVerificationViewModel(navigator().getArgs(createSavedStateHandle())) }

    companion object {
        /**
         * The route is named "ageverification" and has no transition animation.
         */
        private val route = NavigationRoute("ageverification", AgeVerificationRouteArgs::class, NoneNavigationTransitionSet())

        fun navigator(): NavigationRoute<AgeVerificationRouteArgs> = route
    }
}

internal class AgeVerificationViewModel(args: AgeVerificationRouteArgs) : MviViewModel<ScreenContent.Content, ScreenAction, Unit>() {

    /**
     * valueOf throws IllegalArgumentException when the name matches no AgeSignalResult constant,
     * so the arguments must hold an exact constant name. NOT_ALLOWED gets its own text, and every
     * other result shares the unknown text. No primary button resource is given.
     */
    override val state: StateFlow<ScreenContent.Content> = MutableStateFlow(
        ScreenContent.Content(
            headerResId = R.string.age_verification_title,
            descriptionResId = if (AgeSignalResult.valueOf(args.ageSignalResultName) == AgeSignalResult.NOT_ALLOWED) {
                R.string.age_verification_not_allowed
            } else {
                R.string.age_verification_unknown
            },
            primaryButtonResId = null,
        )
    )

    /**
     * Every action is dropped, because the state never changes after construction.
     */
    override fun handleEvent(event: ScreenAction) = Unit
}
