/*
 * Keeps composable lambdas as shared single values; one lays out AiChatMessages with sample data
 * in a top-start Column, the other draws the thinking section.
 */
package seek.base.aichatagent.presentation.chat.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object ComposableSingletonsAiChatMessagesKt {
  /**
   * Preview with sample messages, no suggestions and isSending true, so the sending state
   * shows.
   */
  val previewLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Since emit is an empty lambda, any interaction in this preview does nothing.
      AiChatMessages(
        messages = AiChatSampleData.createSampleMessages(),
        suggestions = emptyList(),
        status = AiChatMessagesStatus(isSending = true),
        emit = {},
      )
    }
  }

  /**
   * Its LazyItemScope receiver means it can only be invoked as item content inside a lazy list.
   */
  val thinkingSectionLambda: @Composable LazyItemScope.() -> Unit = {
    AiChatThinkingSection()
  }
}
