/*
 * Carries whether a message is being sent, handed to AiChatMessages as its status.
 */
package seek.base.aichatagent.presentation.chat.view

data class AiChatMessagesStatus(val isSending: Boolean)
