/*
 * Renders the chat transcript as a lazy list of message bubbles, followed by a suggestions row, an
 * optional disclaimer and an optional thinking indicator. The visible suggestions, the disclaimer
 * flag and the latest user message id are recomputed only when messages or the sending status
 * change. Three effects share the list state and the extra bottom padding. One pins each new user
 * question near the top of the viewport, one sizes the padding when the disclaimer appears, and
 * one reports Dismiss after scrolls. User actions leave only through emit.
 */
package seek.base.aichatagent.presentation.chat.view

import aichat2.AiChatSuggestionOption
import aichat2.ChatMessage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import seek.base.aichatagent.presentation.R
import seek.base.aichatagent.presentation.chat.model.AiChatMessageRoleUi
import seek.base.aichatagent.presentation.chat.model.AiChatStreamingMessageStatusUi
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
fun AiChatMessages(
    messages: List<ChatMessage>,
    suggestions: List<AiChatSuggestionOption>,
    status: AiChatMessagesStatus,
    emit: (AiChatUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Suggestions are hidden while any assistant message is still streaming, so options never sit
    // under a half-written answer.
    val visibleSuggestions = remember(messages, suggestions) {
        val isAssistantStreaming = messages.any {
            it.role == AiChatMessageRoleUi.Assistant &&
                it.streamingStatus == AiChatStreamingMessageStatusUi.Streaming
        }
        if (isAssistantStreaming) emptyList() else suggestions
    }

    // True only when the latest assistant reply is Complete, nothing is being sent, and there are
    // at least two assistant messages; with a single assistant message the disclaimer stays
    // hidden.
    val showDisclaimer = remember(messages, status.isSending) {
        val latestAssistantStatus =
            messages.lastOrNull { it.role == AiChatMessageRoleUi.Assistant }?.streamingStatus
        latestAssistantStatus == AiChatStreamingMessageStatusUi.Complete &&
            !status.isSending &&
            messages.count { it.role == AiChatMessageRoleUi.Assistant } > 1
    }

    // Keying the scroll effect on this id makes it rerun only when a new user message arrives, not
    // on every streamed update.
    val lastQuestionId = remember(messages) {
        messages.lastOrNull { it.role == AiChatMessageRoleUi.User }?.id
    }

    // Written by both effects below, where the later write wins, and added to the list's bottom
    // content padding.
    var extraBottomPadding by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val topPaddingPx = with(density) {
        BraidSpacings.medium.roundToPx()
    }

    // Scrolls the latest user message to the top of the viewport, padding the
    // bottom of the list so there is room to do so.
    LaunchedEffect(lastQuestionId) {
        // Reset first so padding left from the previous question does not distort the measurements
        // for this one.
        extraBottomPadding = 0.dp

        val index = messages.indexOfFirst { it.id == lastQuestionId }
        // With no user message the id is null, indexOfFirst returns -1 and nothing scrolls.
        if (index < 0) return@LaunchedEffect

        listState.scrollToItem(index)
        withFrameNanos { } // 等 layout pass 完成，拿得到最新 layoutInfo

        val info = listState.layoutInfo
        val item = info.visibleItemsInfo.firstOrNull { it.key == lastQuestionId } ?: return@LaunchedEffect

        val viewportBottom = info.viewportEndOffset
        // Example: viewport 0 to 1000 and the question at offset 200 with size 100 give a gap of
        // 700 below it, so availableHeight is 1000 - 700 = 300 and the padding becomes 300px in
        // dp.
        val currentExtraScroll = viewportBottom - (item.offset + item.size)
        val viewportHeight = viewportBottom - info.viewportStartOffset
        val availableHeight = viewportHeight - currentExtraScroll

        // Bottom padding that leaves room to scroll the question to the top.
        extraBottomPadding = if (availableHeight > 0) with(density) { availableHeight.toDp() } else 0.dp

        // With the padding applied, the question can settle topPaddingPx below the top edge even
        // when little content follows it.
        listState.animateScrollToItem(index, scrollOffset = topPaddingPx)
    }

    LaunchedEffect(showDisclaimer) {
        if (showDisclaimer) {
            // Example: viewport end 1200, last item ending at 1000 and topPaddingPx 32 give a
            // 168px gap. When showDisclaimer turns false, this effect leaves the padding
            // unchanged.
            val info = listState.layoutInfo
            val lastItem = info.visibleItemsInfo.lastOrNull() ?: return@LaunchedEffect
            val bottomGap = info.viewportEndOffset - (lastItem.offset + lastItem.size + topPaddingPx)
            extraBottomPadding = if (bottomGap > 0) with(density) { bottomGap.toDp() } else 0.dp
        }
    }

    // Emits Dismiss each time a scroll ends; drop(1) skips the first
    // idle value.
    LaunchedEffect(listState) {
        // Keyed on listState, so this collector lives as long as the list state does.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { !it }
            .drop(1)
            .collect { emit(AiChatUiEvent.Dismiss) }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            top = BraidSpacings.medium,
            bottom = BraidSpacings.medium + extraBottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)
    ) {
        // Message ids double as item keys, which lets the scroll effect find the question among
        // visible items; LazyColumn requires these keys to be unique.
        items(
            items = messages,
            key = { it.id },
            contentType = { "message" }
        ) { message ->
            AiChatMessageBubble(
                message = message,
                emit = emit
            )
        }
        // Always present, even when visibleSuggestions is empty, so the slot after the messages
        // stays stable.
        item(key = "suggestions", contentType = "suggestions") {
            AiInputSuggestion(suggestions = visibleSuggestions, emit = emit)
        }
        if (showDisclaimer) {
            item(key = "disclaimer", contentType = "disclaimer") {
                Text(
                    stringResource(R.string.ai_chat_agent_disclaimer),
                    style = Typographies.TextXSmallStrong,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { emit(AiChatUiEvent.ShowInfoDialog) },
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                    textAlign = TextAlign.Start
                )
            }
        }
        // The thinking indicator is added only while sending with the user's message last, so it
        // disappears once an assistant message is appended.
        if (!status.isSending || messages.lastOrNull()?.role != AiChatMessageRoleUi.User) return@LazyColumn
        item(key = "ai_thinking_indicator", contentType = "awaiting_thinking") {
            ComposableSingletonsAiChatMessagesKt.thinkingSectionLambda(this)
        }
    }
}
