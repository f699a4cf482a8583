/*
 * Converts network DTOs for chat messages, parts and suggestions into domain objects, and merges
 * suggestions into a message list. Text parts are classed as HTML or plain text by a single
 * tag-shaped regex, which the streaming updater also applies as text grows. Pill options and
 * suggestions are trimmed and dropped when either field is blank.
 */
package seek.base.aichatagent.data.repository

import aichat.AiChatMessage
import aichat.AiChatNavigationPart
import aichat.AiChatPart
import aichat.ChatSuggestion
import aichat.PillOption
import java.util.UUID
import seek.base.aichatagent.data.network.model.AiChatMessageDto
import seek.base.aichatagent.data.network.model.AiChatSuggestionDto
import seek.base.aichatagent.data.network.model.ChatContent
import seek.base.aichatagent.domain.model.AiChatMessageRole
import seek.base.aichatagent.domain.model.AiChatMessageType
import seek.base.aichatagent.domain.model.AiChatStreamingMessageStatus

internal object AiChatMessageMapper {
    /**
     * Matches anything shaped like an opening or closing tag, with optional spaces, such as "<b>",
     * "</p>", "<br/>" or "< div class=x>".
     */
    private val HtmlTagRegex = Regex("""<\s*/?\s*\w+[^>]*>""")

    fun attachSuggestions(
        messages: List<AiChatMessage>,
        responseSuggestions: List<ChatSuggestion>,
    ): List<AiChatMessage> {
        if (messages.isEmpty()) return messages
        val latestAssistantIndex =
            messages.indexOfLast { it.role == AiChatMessageRole.Assistant }
        // With no assistant message there is nothing to attach to, so the list is returned as is.
        if (latestAssistantIndex < 0) return messages

        return messages.mapIndexed { index, message ->
            if (index == latestAssistantIndex) {
                // Existing suggestions come first, and duplicates by label and value are dropped,
                // keeping the first; e.g. existing [Yes|y] plus response [Yes|y, No|n] gives
                // [Yes|y, No|n].
                message.copy(
                    suggestions =
                        message.suggestions
                            .plus(responseSuggestions)
                            .distinctBy { "${it.label}|${it.value}" },
                )
            } else {
                message
            }
        }
    }

    fun containsHtml(text: String): Boolean = HtmlTagRegex.containsMatchIn(text)

    /**
     * Any role other than "USER" (in any letter case) becomes Assistant. Only assistant messages
     * get a Complete streaming status; user messages get null.
     */
    fun toDomainMessage(dto: AiChatMessageDto): AiChatMessage {
        val parts = dto.parts.map { toDomainPart(it) }
        val role =
            if (dto.role.equals("USER", ignoreCase = true)) {
                AiChatMessageRole.User
            } else {
                AiChatMessageRole.Assistant
            }

        // A missing id is replaced by a fresh random UUID, so two mappings of the same id-less DTO
        // give different ids.
        return AiChatMessage(
            id = dto.id ?: UUID.randomUUID().toString(),
            role = role,
            parts = parts,
            suggestions = toDomainSuggestions(dto.suggestions),
            streamingStatus =
                if (role == AiChatMessageRole.Assistant) {
                    AiChatStreamingMessageStatus.Complete
                } else {
                    null
                },
        )
    }

    fun toDomainPart(content: ChatContent): AiChatPart =
        when (content) {
            is ChatContent.TextContent -> {
                val text = content.content
                AiChatPart.TextPart(
                    text = text,
                    textType = if (containsHtml(text)) AiChatMessageType.Html else AiChatMessageType.PlainText,
                )
            }
            is ChatContent.PillsContent ->
                AiChatPart.PillsPart(
                    pills =
                        content.content.options.mapNotNull { option ->
                            val label = option.label.trim()
                            val value = option.text.trim()
                            // Both fields are trimmed before the blank check, so an option with
                            // label " Yes " and text "  " is dropped, while a kept label is stored
                            // as "Yes".
                            if (label.isNotBlank() && value.isNotBlank()) {
                                PillOption(label = label, value = value)
                            } else {
                                null
                            }
                        },
                )
            is ChatContent.NavigationContent ->
                AiChatPart.NavigationPart(
                    navigation =
                        AiChatNavigationPart(
                            label = content.content.title,
                            url = content.content.url,
                        ),
                )
        }

    /**
     * Suggestion title becomes label and content becomes value. The same trim-and-drop rule as
     * pill options applies, and input order is kept.
     */
    fun toDomainSuggestions(suggestions: List<AiChatSuggestionDto>): List<ChatSuggestion> =
        suggestions.mapNotNull { suggestion ->
            val label = suggestion.title.trim()
            val value = suggestion.content.trim()
            if (label.isNotBlank() && value.isNotBlank()) {
                ChatSuggestion(label = label, value = value)
            } else {
                null
            }
        }

}
