/*
 * A small indeterminate spinner, placed by whatever modifier the caller passes in.
 */
package seek.base.aichatagent.presentation.chat.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Shows that the assistant is working on its reply.
 */
@Composable
internal fun AiChatThinkingSection(modifier: Modifier = Modifier) {
    // The test tag lets UI tests find the spinner; its size and stroke width are fixed here.
    CircularProgressIndicator(modifier = modifier.size(16.dp).testTag("ai_chat_thinking"), strokeWidth = 2.dp)
}
