package seek.base.aichatagent.presentation.chat

import navigation.template.RouteArgs

/**
 * The chat's arguments: the prompt to send once the thread is ready (blank for none).
 */
data class AiChatAgentRouteArgs(val prompt: String) : RouteArgs
