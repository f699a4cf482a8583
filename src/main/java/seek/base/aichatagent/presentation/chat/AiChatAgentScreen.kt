/*
 * Plugs the chat into the MVI host. The screen registers one route, resolves its view model from
 * Koin in the scope it is given, and draws AiChatAgentPage with the state and an emit callback for
 * events. The route's arguments are AiChatAgentRouteArgs, and the route opens with no transition.
 */
package seek.base.aichatagent.presentation.chat

import aichat2.AiChatUiState
import aichat2.NavigationAction
import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.base.aichatagent.presentation.chat.view.AiChatAgentPage
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The career assistant chat: the page over [AiChatAgentViewModel].
 */
class AiChatAgentScreen : MviScreen<AiChatUiState, AiChatUiEvent, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    /**
     * The fixed name that screen tracking reports for this page.
     */
    override val screenTrackingName: String
        @Composable get() = "career_assistant_chat"

    @Composable
    override fun resolveViewModel(scope: Scope): AiChatAgentViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: AiChatUiState, emit: (AiChatUiEvent) -> Unit) {
        AiChatAgentPage(state, emit)
    }

    companion object {
        /**
         * Sets the route's name, its argument type and a no-animation transition.
         * AiChatAgentActivity writes its launch extras through this route.
         */
        val route: NavigationRoute<AiChatAgentRouteArgs> = navigationRoute(
            "ai_chat_agent",
            AiChatAgentRouteArgs::class,
            NoneNavigationTransitionSet(),
        )
    }
}
