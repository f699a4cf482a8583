/*
 * Draws a signed-out view from fixed data and turns its two button presses into events, and the
 * view model answers each event with a navigation built on the auth navigator. The state passed to
 * Render is not read; the view comes only from data.
 */
package auth.presentation

import androidx.compose.runtime.Composable
import app.navigation.AuthNavigator
import app.navigation2.resolve
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.auth.presentation.compose.views.StandardSignedOutView
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * A screen's signed-out state: its [data] with the sign-in and register buttons, which open the
 * sign-in screen.
 */
internal class SignedOutComponent(
    private val data: SignedOutData,
) : MviComponent<AuthState, AuthEvent, AuthNavigation>() {

    @Composable
    override fun Render(state: AuthState, emit: (AuthEvent) -> Unit) {
        // When titleId is null, header is null; description and contentDescriptionId are resolved
        // without a null check.
        StandardSignedOutView(
            header = data.titleId?.resolve(),
            description = data.description.resolve(),
            illustration = data.illustrationSource,
            signedOutIconContentDescription = data.contentDescriptionId.resolve(),
            onSignInClicked = { emit(AuthEvent.SignInPressed) },
            onRegisterClicked = { emit(AuthEvent.RegisterPressed) },
        )
    }

    /**
     * Resolved from the given Koin scope, so the view model comes from that scope's definitions.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<AuthState, AuthEvent, AuthNavigation> =
        koinViewModel<SignedOutViewModel>(scope = scope)
}

/**
 * Sends the signed-out user to the sign-in screen, on its sign-in or register page.
 */
class SignedOutViewModel(
    private val authNavigator: AuthNavigator,
) : MviViewModel<AuthState, AuthEvent, AuthNavigation>() {

    /**
     * A fixed flow that holds SignedOut; nothing in this class emits a new state.
     */
    override val state: StateFlow<AuthState> = MutableStateFlow(AuthState.SignedOut)

    /**
     * Each press navigates once; sign in and register differ only in which navigation object wraps
     * the same navigator.
     */
    override fun handleEvent(event: AuthEvent) {
        when (event) {
            AuthEvent.SignInPressed -> navigate(AuthNavigation.SignInNavigation(authNavigator))
            AuthEvent.RegisterPressed -> navigate(AuthNavigation.RegisterNavigation(authNavigator))
        }
    }
}
