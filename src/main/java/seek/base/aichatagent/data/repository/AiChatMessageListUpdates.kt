/*
 * Pure list transforms over the retryId flag of chat messages. Each returns a new list of the same
 * length and order, and changes only the messages that match.
 */
package seek.base.aichatagent.data.repository

import aichat.AiChatMessage
import seek.base.aichatagent.domain.model.AiChatMessageRole

internal object AiChatMessageListUpdates {
    /**
     * Clears retryId on every message, whatever its role.
     */
    fun clearErrors(messages: List<AiChatMessage>): List<AiChatMessage> =
        messages.map { message ->
            if (message.retryId != null) {
                message.copy(retryId = null)
            } else {
                message
            }
        }

    /**
     * Clears retryId only on the user message with this id, leaving assistant messages and other
     * ids untouched.
     */
    fun resetUserMessage(
        messages: List<AiChatMessage>,
        messageId: String,
    ): List<AiChatMessage> =
        messages.map { message ->
            if (message.id == messageId && message.role == AiChatMessageRole.User) {
                message.copy(retryId = null)
            } else {
                message
            }
        }

    /**
     * Only a user message whose id matches gets retryId set to its own id; an unknown id or an
     * assistant message leaves the list unchanged.
     */
    fun markUserMessage(
        messages: List<AiChatMessage>,
        messageId: String,
    ): List<AiChatMessage> =
        messages.map { message ->
            if (message.id == messageId && message.role == AiChatMessageRole.User) {
                message.copy(retryId = message.id)
            } else {
                message
            }
        }
}
