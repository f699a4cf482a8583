/*
 * Renders the chat's suggested prompts as a wrapping row of small, soft, neutral buttons. Each
 * button shows an option's label, but a tap emits a SuggestionSelected event that carries the
 * option's text and its index in the list.
 */
package seek.base.aichatagent.presentation.chat.view

import aichat2.AiChatSuggestionOption
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import theme.BraidSpacings

/**
 * The suggested prompts as pills; tapping one sends its text, with its position.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AiInputSuggestion(
    suggestions: List<AiChatSuggestionOption>,
    emit: (AiChatUiEvent) -> Unit,
) {
    // An empty list returns before the FlowRow, so no row is laid out at all.
    if (suggestions.isEmpty()) return
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
    ) {
        // The index serves both as the event's position and as the test tag's suffix. For
        // suggestions [a, b], tapping b emits SuggestionSelected(b.text, 1) and the button is
        // tagged ai_chat_suggestion_1, so reordering the list changes both.
        suggestions.forEachIndexed { index, suggestion ->
            Button(
                text = suggestion.label,
                onClick = { emit(AiChatUiEvent.SuggestionSelected(suggestion.text, index)) },
                variant = ButtonVariant.Soft,
                size = ButtonSize.Small,
                tone = ButtonTone.Neutral,
                testTag = "ai_chat_suggestion_$index",
            )
        }
    }
}
