/*
 * Holds one chat message as a parcelable, immutable UI value: its role, ordered content parts and
 * per-message display state.
 */
package aichat2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.aichatagent.presentation.chat.model.AiChatMessageRoleUi
import seek.base.aichatagent.presentation.chat.model.AiChatStreamingMessageStatusUi
import seek.base.aichatagent.presentation.chat.model.MessageThumbState

/**
 * Only id and role are required; by default a message has no parts and shows both feedback button
 * and disclaimer.
 */
@Parcelize
data class ChatMessage(
    val id: String,
    val role: AiChatMessageRoleUi,
    val parts: List<MessagePart> = emptyList(),
    val sendFailed: Boolean = false,
    val thumbFeedback: MessageThumbState? = null,
    val showFeedbackButton: Boolean = true,
    val showDisclaimer: Boolean = true,
    val streamingStatus: AiChatStreamingMessageStatusUi? = null,
    val thinking: AiChatThinking? = null,
) : Parcelable
