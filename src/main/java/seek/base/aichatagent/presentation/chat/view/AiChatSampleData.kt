/*
 * Builds a fixed three-message conversation for previews, with an assistant greeting, a user
 * question and an assistant reply, identified by the ids "1" to "3".
 */
package seek.base.aichatagent.presentation.chat.view

import aichat2.ChatMessage
import aichat2.MessagePart
import seek.base.aichatagent.presentation.chat.model.AiChatMessageRoleUi

internal object AiChatSampleData {
  /**
   * Returns a new list on each call, and each message holds a single text part; the first one's
   * text includes inline bold and anchor markup.
   */
  fun createSampleMessages(): List<ChatMessage> =
    listOf(
      ChatMessage(
        id = "1",
        role = AiChatMessageRoleUi.Assistant,
        parts =
          listOf(
            MessagePart.TextPart(
              "Hi! I am your <b>AI chat agent</b>. Check " +
                "<a href=\"https://www.jobsite.example/career-advice/\">career advice</a>.",
            ),
          ),
      ),
      ChatMessage(
        id = "2",
        role = AiChatMessageRoleUi.User,
        parts = listOf(MessagePart.TextPart("Can you review my resume?")),
      ),
      ChatMessage(
        id = "3",
        role = AiChatMessageRoleUi.Assistant,
        parts = listOf(MessagePart.TextPart("Sure. Share your current role and target role.")),
      ),
    )
}
