/*
 * Renders the action row under an AI chat reply and the retry link for a message, turning taps
 * into AiChatUiEvent values passed to the caller's emit callback. AiMessageFooter owns the
 * clipboard and a coroutine scope and hands AiMessageActions one lambda per button.
 * AiMessageActions decides what is visible from the thumb feedback state. RetryHint rebuilds a
 * message's text from its parts and emits it for resending.
 */
package seek.base.aichatagent.presentation.chat.view

import android.content.ClipData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import aichat2.ChatMessage
import aichat2.MessagePart
import seek.base.aichatagent.presentation.R
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.base.aichatagent.presentation.chat.model.MessageThumbState
import seek.base.common.coroutines.launchSafely
import seek.braid.compose.components.IconButtonSize
import seek.braid.compose.components.IconButtonTone
import seek.braid.compose.components.IconButtonVariant
import seek.braid.compose.components.Text
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Stateless button row: it performs no actions itself, and every tap is forwarded to the supplied
 * lambda. A null state means the user has not yet rated the message.
 */
@Composable
internal fun AiMessageActions(
    state: MessageThumbState?,
    onCopy: () -> Unit,
    onThumbUp: () -> Unit,
    onThumbDown: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = BraidSpacings.xSmall),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.Top,
    ) {
        // The copy button sits outside the AnimatedVisibility, so it stays on screen whether or
        // not feedback has been given.
        ToneIconButton(
            icon = Icons.Copy,
            contentDescription = stringResource(R.string.ai_chat_agent_copy_message),
            onClick = onCopy,
            tone = IconButtonTone.Secondary,
            variant = IconButtonVariant.Transparent,
            size = IconButtonSize.Small,
        )

        // Thumb buttons are shown only while no feedback has been given
        AnimatedVisibility(
            visible = state == null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Both thumbs share one AnimatedVisibility, so they fade in or out together. As soon
            // as state turns non-null after either thumb is tapped, the whole pair disappears.
            Row(
                horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
                verticalAlignment = Alignment.Top,
            ) {
                ToneIconButton(
                    icon = Icons.Thumb(Icons.Thumb.ThumbState.Up),
                    contentDescription = stringResource(R.string.ai_chat_agent_thumb_up),
                    onClick = onThumbUp,
                    tone = IconButtonTone.Secondary,
                    variant = IconButtonVariant.Transparent,
                    size = IconButtonSize.Small,
                )

                ToneIconButton(
                    icon = Icons.Thumb(Icons.Thumb.ThumbState.Down),
                    contentDescription = stringResource(R.string.ai_chat_agent_thumb_down),
                    onClick = onThumbDown,
                    tone = IconButtonTone.Secondary,
                    variant = IconButtonVariant.Transparent,
                    size = IconButtonSize.Small,
                )
            }
        }
    }
}

/**
 * Wires AiMessageActions to events keyed by messageId. thumbFeedback is passed straight through as
 * the visibility state.
 */
@Composable
internal fun AiMessageFooter(
    messageId: String,
    aiMessageText: String,
    thumbFeedback: MessageThumbState?,
    emit: (AiChatUiEvent) -> Unit,
) {
    val clipboard = LocalClipboard.current
    // setClipEntry is a suspend function, so the copy action needs a scope. This scope is tied to
    // the footer's place in the composition.
    val coroutineScope = rememberCoroutineScope()

    AiMessageActions(
        state = thumbFeedback,
        onCopy = {
            coroutineScope.launchSafely {
                // The CopyMessage event is emitted before the clipboard write inside the same
                // coroutine, so the event goes out first.
                emit(AiChatUiEvent.CopyMessage(messageId))
                // The clip holds the whole aiMessageText as plain text under the fixed label "AI
                // message".
                clipboard.setClipEntry(
                    ClipEntry(ClipData.newPlainText("AI message", aiMessageText)),
                )
            }
        },
        onThumbUp = { emit(AiChatUiEvent.ThumbUp(messageId)) },
        onThumbDown = { emit(AiChatUiEvent.ThumbDown(messageId)) },
    )
}

/**
 * Renders a tappable "retry" text that resends the given message under its original id.
 */
@Composable
internal fun RetryHint(
    message: ChatMessage,
    emit: (AiChatUiEvent) -> Unit,
) {
    // Only the text itself is clickable. The top padding separates it from the message content
    // above.
    Text(
        text = stringResource(R.string.ai_chat_agent_retry),
        style = Typographies.TextXSmallStrong,
        color = ThemeTokens.ContainerRoles.ContainerRoleOnBrand,
        modifier = Modifier
            .padding(top = BraidSpacings.xxSmall)
            .clickable(
                onClick = {
                    // Resends the message built from its text parts only
                    val text = message.parts
                        .filterIsInstance<MessagePart.TextPart>()
                        .joinToString("") { it.content }

                    emit(
                        AiChatUiEvent.RetryMessage(
                            messageId = message.id,
                            text = text
                        )
                    )
                }
            ),
    )
}
