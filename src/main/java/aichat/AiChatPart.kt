/*
 * The kinds of content a chat message's parts can hold: typed text, pill options, or a navigation
 * link.
 */
package aichat

import seek.base.aichatagent.domain.model.AiChatMessageType

sealed class AiChatPart {
    data class TextPart(
        val text: String,
        val textType: AiChatMessageType,
    ) : AiChatPart()

    data class PillsPart(
        val pills: List<PillOption>,
    ) : AiChatPart()

    data class NavigationPart(
        val navigation: AiChatNavigationPart,
    ) : AiChatPart()
}
