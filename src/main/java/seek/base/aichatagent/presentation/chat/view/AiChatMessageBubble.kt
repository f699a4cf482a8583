/*
 * Renders one chat message as a Compose bubble. AiChatMessageBubble decides whether the sender is
 * the user, gets a remembered BubbleStyle from rememberBubbleStyle, and nests two rows so that
 * user bubbles sit at the end edge within 85% of the width while other messages span the full
 * width. MessageBubbleColumn then stacks, top to bottom: a thinking section while streaming has
 * produced no text yet, the styled content box, a retry hint for failed user sends, and a feedback
 * footer. Every child reports back through the single emit callback.
 */
package seek.base.aichatagent.presentation.chat.view

import aichat2.ChatMessage
import aichat2.MessagePart
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import seek.base.aichatagent.presentation.chat.model.AiChatMessageRoleUi
import seek.base.aichatagent.presentation.chat.model.AiChatStreamingMessageStatusUi
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ColorRoleError
import theme.SpaceTokenC
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

@Composable
fun AiChatMessageBubble(
    message: ChatMessage,
    emit: (AiChatUiEvent) -> Unit,
) {
    // Only the User role counts as the user; every other role gets the transparent, left-aligned
    // style.
    val isFromUser = message.role == AiChatMessageRoleUi.User
    val style = rememberBubbleStyle(isFromUser, message.sendFailed)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = style.arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // The outer row places this inner row at the start or end edge, and the inner row caps
        // user messages at 85% of the width. The arrangement is repeated here so the bubble also
        // hugs that edge inside the narrower row.
        Row(
            modifier = Modifier.fillMaxWidth(if (isFromUser) 0.85f else 1f),
            horizontalArrangement = style.arrangement,
            verticalAlignment = Alignment.Top,
        ) {
            MessageBubbleColumn(message, style, isFromUser, emit)
        }
    }
}

@Composable
private fun MessageBubbleColumn(
    message: ChatMessage,
    style: BubbleStyle,
    isFromUser: Boolean,
    emit: (AiChatUiEvent) -> Unit
) {
    // Drops non-text parts, trims each text part, joins them with newlines and trims again. For
    // example, " Hi " and "there\n" give "Hi\nthere". The value is recomputed only when the parts
    // list changes.
    val aiMessageText = remember(message.parts) {
        message.parts.filterIsInstance<MessagePart.TextPart>()
            .joinToString("\n") { it.content.trim() }
            .trim()
    }
    // This is false when there are no text parts or all of them are blank, which keeps the
    // thinking section on screen during streaming until real text arrives.
    val hasText = remember(message.parts) {
        message.parts.filterIsInstance<MessagePart.TextPart>().any { it.content.isNotBlank() }
    }

    val thumbState = remember(message.thumbFeedback) { message.thumbFeedback }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isFromUser) Alignment.End else Alignment.Start,
    ) {
        // Once any non-blank text exists, the indicator disappears even though streaming may still
        // be in progress.
        if (message.streamingStatus == AiChatStreamingMessageStatusUi.Streaming && !hasText) {
            AiChatThinkingSection(
                modifier = Modifier.padding(
                    top = BraidSpacings.small,
                    bottom = BraidSpacings.xxSmall,
                )
            )
            // This null-or-empty check is what makes the !! on the next access hold.
            if (!message.thinking?.text.isNullOrEmpty()) {
                Text(
                    text = message.thinking!!.text,
                    style = Typographies.TextSmallRegular,
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                )
            }
        }
        // A message with no parts draws no background box, so a fresh streaming message shows only
        // the thinking section.
        if (message.parts.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .background(style.bgColor, style.backgroundShape)
                    .padding(style.padding),
                contentAlignment = Alignment.TopStart,
            ) {
                ChatMessageContent(
                    message = message,
                    isFromUser = isFromUser,
                    emit = emit,
                    textColor = style.textColor,
                )
            }
        }
        // sendFailed matters only for user messages; for other roles it affects neither the hint
        // nor the background.
        if (isFromUser && message.sendFailed) {
            RetryHint(message, emit)
        }
        // The footer receives the joined, trimmed text built above rather than the raw parts.
        if (message.showFeedbackButton) {
            AiMessageFooter(
                messageId = message.id,
                aiMessageText = aiMessageText,
                thumbFeedback = thumbState,
                emit = emit,
            )
        }
    }
}

@Composable
private fun rememberBubbleStyle(isFromUser: Boolean, sendFailed: Boolean): BubbleStyle {
    val userBubbleColor = getColor(SpaceTokenC)
    val errorBubbleColor = getColor(ColorRoleError)
    val spacingSmall = BraidSpacings.small
    val spacingZero = BraidSpacings.none
    val spacingTopStart = if (isFromUser) BraidSpacings.small else BraidSpacings.none
    val spacingTopEnd = if (isFromUser) BraidSpacings.small else BraidSpacings.none
    val spacingBottomStart = if (isFromUser) BraidSpacings.small else BraidSpacings.none
    val spacingBottomEnd = BraidSpacings.none
    // Only user bubbles get rounded corners; the bottom-right corner always stays square.
    val shape = AbsoluteRoundedCornerShape(
        topLeft = spacingTopStart,
        topRight = spacingTopEnd,
        bottomRight = spacingBottomEnd,
        bottomLeft = spacingBottomStart
    )

    // The style is rebuilt only when isFromUser or sendFailed changes. The colors and shape
    // computed above are captured at that moment.
    return remember(isFromUser, sendFailed) {
        BubbleStyle(
            bgColor = when {
                isFromUser && !sendFailed -> userBubbleColor
                isFromUser && sendFailed -> errorBubbleColor
                else -> Color.Transparent
            },
            textColor = if (isFromUser) ThemeTokens.ContainerRoles.ContainerRoleDisabled else ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
            arrangement = if (isFromUser) Arrangement.End else Arrangement.Start,
            padding = when (isFromUser) {
                // Non-user messages get no padding, so their text lines up with the row edge.
                true -> spacingSmall
                false -> spacingZero
            },
            backgroundShape = shape
        )
    }
}
