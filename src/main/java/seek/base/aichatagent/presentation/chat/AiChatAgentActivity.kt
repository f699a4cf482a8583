package seek.base.aichatagent.presentation.chat

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * Hosts the career assistant chat ([AiChatAgentScreen]); started with [createArguments].
 */
class AiChatAgentActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(AiChatAgentScreen())

    override val navigationRoute: NavigationRoute<*> = AiChatAgentScreen.route

    companion object {
        /**
         * The launch extras of a chat that sends [prompt] once the thread is ready.
         */
        fun createArguments(prompt: String): Bundle? = Bundle().also {
            AiChatAgentScreen.route.putArgs(AiChatAgentRouteArgs(prompt), it)
        }
    }
}
