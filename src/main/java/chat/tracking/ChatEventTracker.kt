/*
 * Sends chat analytics events through a TrackingTool, stamping most of them with the thread id
 * held in this object. setThreadId stores a new non-blank id and empties seenMessageIds. It must
 * be called first for the feedback, link, send, suggestion pill and suggestions events, which are
 * silently dropped while the id is null or blank. Error events are still sent without an id,
 * carrying an empty string, while page and privacy dialog events carry no thread id at all.
 */
package chat.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.base.aichatagent.presentation.chat.tracking.AiChatMessageFeedbackPressed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantChatErrorDisplayed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantChatPageDisplayed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantChatSendButtonPressed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantChatSuggestionPillPressed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantChatSuggestionsDisplayed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantChatTextLinkButtonPressed
import seek.base.aichatagent.presentation.chat.tracking.CareerAssistantPrivacyDialogDisplayed
import seek.base.aichatagent.presentation.chat.tracking.FeedbackType
import seek.base.common.utils.TrackingTool

@StabilityInferred(parameters = 0)
class ChatEventTracker(
    private val trackingTool: TrackingTool
) {
    /**
     * Null until setThreadId receives a non-blank id; each track call reads it at send time rather
     * than capturing it.
     */
    private var threadId: String? = null
    /**
     * Reset to empty only when setThreadId switches to a different thread.
     */
    private var seenMessageIds: Set<String> = emptySet()

    fun setThreadId(threadId: String) {
        // Blank ids are ignored, so an existing thread id is kept, and repeating the current id
        // returns early without clearing seenMessageIds; for example, setThreadId("t1") twice
        // clears the set only on the first call.
        if (threadId.isBlank() || threadId == this.threadId) return
        this.threadId = threadId
        seenMessageIds = emptySet()
    }

    /**
     * Sent even when no thread id is set, with an empty string as the thread id in that case.
     */
    fun trackError(messageId: String, errorType: String) {
        trackingTool.track(
            CareerAssistantChatErrorDisplayed(
                threadId = threadId.orEmpty(),
                messageId = messageId,
                errorType = errorType
            )
        )
    }

    fun trackFeedback(messageId: String, feedbackType: FeedbackType) {
        // When threadId is null or blank, nothing is sent and no error is raised.
        threadId?.takeIf { it.isNotBlank() }?.let {
            trackingTool.track(
                AiChatMessageFeedbackPressed(
                    threadId = it,
                    messageId = messageId,
                    feedbackType = feedbackType
                )
            )
        }
    }

    fun trackLinkPressed(messageId: String, content: String, linkSource: AiChatUiEvent.LinkSource) {
        // Text links are reported as TextLinkButton and navigation links as Button; the when is
        // used as a value, so it must cover every LinkSource case.
        val componentType = when (linkSource) {
            AiChatUiEvent.LinkSource.Text -> ComponentTypeEnum.TextLinkButton
            AiChatUiEvent.LinkSource.Navigation -> ComponentTypeEnum.Button
        }

        threadId?.takeIf { it.isNotBlank() }?.let {
            trackingTool.track(
                CareerAssistantChatTextLinkButtonPressed(
                    threadId = it,
                    messageId = messageId,
                    content = content,
                    componentType = componentType
                )
            )
        }
    }

    /**
     * Needs no thread id, so it can be sent before setThreadId has been called.
     */
    fun trackPageDisplayed() {
        trackingTool.track(
            CareerAssistantChatPageDisplayed()
        )
    }

    fun trackPrivacyDialogDisplayed() {
        trackingTool.track(
            CareerAssistantPrivacyDialogDisplayed()
        )
    }

    fun trackSendPressed(messageId: String) {
        threadId?.takeIf { it.isNotBlank() }?.let {
            trackingTool.track(
                CareerAssistantChatSendButtonPressed(
                    threadId = it,
                    messageId = messageId
                )
            )
        }
    }

    /**
     * rank is passed through as given, with no range check here.
     */
    fun trackSuggestionPillPressed(messageId: String, rank: Int) {
        threadId?.takeIf { it.isNotBlank() }?.let {
            trackingTool.track(
                CareerAssistantChatSuggestionPillPressed(
                    threadId = it,
                    messageId = messageId,
                    rank = rank
                )
            )
        }
    }

    fun trackSuggestionsDisplayed(messageId: String) {
        threadId?.takeIf { it.isNotBlank() }?.let {
            trackingTool.track(
                CareerAssistantChatSuggestionsDisplayed(
                    threadId = it,
                    messageId = messageId
                )
            )
        }
    }
}
