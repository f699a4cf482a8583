/*
 * Runs the AI chat screen's state machine. On construction it registers an inactivity handler that
 * navigates home, starts collecting the message stream and opens a session. Each stream emission
 * is mapped into UI messages and suggestions, and `isSending` and `isThinking` are derived from
 * the last message. A prompt carried by the route is held back until an assistant message arrives.
 * UI events reset the inactivity monitor and lead to sending, thumb feedback, tracking or
 * navigation. `retryMessageIds`, `messageThumbStates` and `pendingPrompt` live outside `state`;
 * `toUiMessage` reads them on every emission so failure flags and thumbs survive each rebuild of
 * the list.
 */
package seek.base.aichatagent.presentation.chat

import androidx.lifecycle.SavedStateHandle
import aichat.AiChatMessage
import aichat.AiChatPart
import aichat.AiChatThinking
import aichat.ChatSuggestion
import aichat.SessionIntent
import aichat2.AiChatNavigationPart
import aichat2.AiChatSuggestionOption
import aichat2.AiChatSuggestionPills
import aichat2.AiChatThinking as UiThinking
import aichat2.AiChatUiState
import aichat2.ChatMessage
import aichat2.DisclaimerLinks
import aichat2.MessagePart
import aichat2.NavigationAction
import chat.tracking.ChatEventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.navigation.UrlNavigator
import app.navigation.MainTabNavigator
import seek.base.aichatagent.domain.model.AiChatMessageRole
import seek.base.aichatagent.domain.model.AiChatRateLimitException
import seek.base.aichatagent.domain.model.AiChatStreamingMessageStatus
import seek.base.aichatagent.domain.usecase.GetAiChatMessagesUseCase
import seek.base.aichatagent.domain.usecase.SendAiChatMessageUseCase
import seek.base.aichatagent.presentation.chat.model.AiChatMessageRoleUi
import seek.base.aichatagent.presentation.chat.model.AiChatStreamingMessageStatusUi
import seek.base.aichatagent.presentation.chat.model.AiChatUiEvent
import seek.base.aichatagent.presentation.chat.model.MessageThumbState
import seek.base.aichatagent.presentation.chat.tracking.FeedbackType
import seek.base.common.exception.DomainException
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import java.net.URL

/**
 * The two navigators are `Lazy`, so each is created only when `.value` is read at navigation time.
 */
class AiChatAgentViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val getAiChatMessages: GetAiChatMessagesUseCase,
    private val sendAiChatMessage: SendAiChatMessageUseCase,
    private val chatInactivityMonitor: ChatInactivityMonitor,
    private val mainDestinations: Lazy<MainTabNavigator>,
    private val composeUrlDestinations: Lazy<UrlNavigator>,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val tracker: ChatEventTracker,
) : MviViewModel<AiChatUiState, AiChatUiEvent, NavigationAction>() {
    /**
     * The route's `prompt` is read from these args on every `initializeChat`, so a `Reset` queues
     * it again.
     */
    private val routeArgs: AiChatAgentRouteArgs = AiChatAgentScreen.route.getArgs(savedStateHandle)

    // Ids of user messages that failed to send and can be retried.
    private var retryMessageIds = setOf<String>()
    /**
     * Thumb choice per message id. It is kept here rather than only in `state` because every
     * stream emission rebuilds the messages, and `toUiMessage` re-applies it from this map.
     */
    private var messageThumbStates = mapOf<String, MessageThumbState>()
    /**
     * A blank value means nothing is queued. It is cleared before sending, so each queued prompt
     * goes out at most once.
     */
    private var pendingPrompt = ""

    override val state: MutableStateFlow<AiChatUiState> = MutableStateFlow(AiChatUiState())

    /**
     * `initializeChat` sets `isSending` to true. The collector in `observeMessages` later clears
     * it from the stream, or the error handler clears it on failure.
     */
    init {
        chatInactivityMonitor.setOnInactive {
            navigate(NavigationAction.NavigateToHome(mainDestinations.value))
        }
        observeMessages()
        initializeChat()
    }

    // Suggestions are only offered after an assistant message; they are trimmed and de-duplicated.
    private fun buildSuggestions(
        chatSuggestions: List<ChatSuggestion>,
        lastAssistantMessage: ChatMessage?,
    ): List<AiChatSuggestionOption> {
        // With no assistant message as the last message, the agent's suggestions are dropped as
        // well.
        if (lastAssistantMessage == null) return emptyList()

        val fromAgent =
            chatSuggestions.map { suggestion ->
                AiChatSuggestionOption(label = suggestion.label, text = suggestion.value)
            }
        val fromBackend =
            lastAssistantMessage.parts
                .filterIsInstance<MessagePart.PillsPart>()
                .flatMap { part -> part.content.options }

        // For example, agent suggestion `" Yes "`/`"yes"` and pill `"Yes"`/`"yes "` both trim to
        // `Yes|yes`, so one is kept. `distinctBy` keeps the first, which is the agent's because it
        // comes first in the list.
        return (fromAgent + fromBackend)
            .map { AiChatSuggestionOption(label = it.label.trim(), text = it.text.trim()) }
            .filter { it.label.isNotBlank() && it.text.isNotBlank() }
            .distinctBy { "${it.label}|${it.text}" }
    }

    /**
     * Gives an empty id when there are no messages yet, such as a tracking call before the first
     * emission.
     */
    private fun lastMessageId(): String = state.value.messages.lastOrNull()?.id ?: ""

    private fun initializeChat() {
        chatInactivityMonitor.reset()
        // While `isSending` is true, `sendMessage` ignores new user sends, so nothing can be typed
        // in until the session's first reply arrives.
        state.update {
            it.copy(
                isSending = true,
            )
        }
        // This runs on init and on `Reset`, so the route prompt is re-queued each time the chat
        // restarts.
        pendingPrompt = routeArgs.prompt
        launchWithErrorHandling({
            // The thread's opening suggestions are skipped when the route carries a non-blank prompt.
            sendAiChatMessage(SessionIntent.Initialize(skipSuggestions = routeArgs.prompt.isNotBlank()))
        }) { domainException: DomainException ->
            tracker.trackError(lastMessageId(), "thread not created")
            // On failure, sending is unblocked and the error is shown. The queued prompt stays
            // pending.
            state.update { it.copy(isSending = false, error = domainException.errorReason) }
        }
    }

    private fun observeMessages() {
        launchWithErrorHandling({
            // Each emission carries the full message list, which is rebuilt and replaced wholesale
            // rather than merged.
            getAiChatMessages().collect { aiChat ->
                val messages = aiChat.messages.mapIndexed { index, message -> toUiMessage(index, message) }

                tracker.setThreadId(aiChat.threadId)

                // This is the last message of any role, taken from the domain list so that
                // `retryId` and raw `parts` are available.
                val lastAgentMessage = aiChat.messages.lastOrNull()
                // `isSending` only ever stays true or turns false here. It stays true while the
                // last message is a user message without `retryId`, or an assistant message with
                // no parts yet. `isThinking` is true for an empty assistant message that has
                // thinking. Example: a reply streaming only thinking gives `isSending`=true and
                // `isThinking`=true. Its first part gives `isSending`=false.
                state.update {
                    it.copy(
                        threadId = aiChat.threadId,
                        messages = messages,
                        suggestions =
                            buildSuggestions(
                                chatSuggestions = aiChat.suggestions,
                                lastAssistantMessage = messages.lastOrNull()?.takeIf { it.role == AiChatMessageRoleUi.Assistant },
                            ),
                        error = null,
                        isSending =
                            it.isSending &&
                                !(lastAgentMessage?.role == AiChatMessageRole.Assistant && lastAgentMessage.parts.isNotEmpty()) &&
                                lastAgentMessage?.retryId == null,
                        isThinking =
                            it.isSending &&
                                lastAgentMessage?.role == AiChatMessageRole.Assistant &&
                                lastAgentMessage.parts.isEmpty() && lastAgentMessage.thinking != null,
                    )
                }

                // This runs after the update so that `sendPendingPrompt` sees the freshly derived
                // `isSending`.
                sendPendingPrompt(lastAgentMessage)
            }
        }) { domainException: DomainException ->
            state.update {
                // A stream failure ends both the sending and the thinking indicators.
                it.copy(isSending = false, isThinking = false, error = domainException.errorReason)
            }
        }
    }

    /**
     * Every event except `PageDisplayed`, `SuggestionsDisplayed` and `OpenChromeTab` counts as
     * activity and resets the inactivity monitor.
     */
    override fun handleEvent(event: AiChatUiEvent) {
        when (event) {
            is AiChatUiEvent.SendMessage -> {
                chatInactivityMonitor.reset()
                sendMessage(text = event.text, retryMessageId = null)
            }

            is AiChatUiEvent.SuggestionSelected -> {
                chatInactivityMonitor.reset()
                // A null index means the text did not come from an indexed pill. The pill event is
                // skipped, and `sendMessage` records a send-pressed event instead.
                event.index?.let { tracker.trackSuggestionPillPressed(lastMessageId(), it) }
                sendMessage(text = event.text, retryMessageId = null, isTrackedAlready = event.index != null)
            }

            is AiChatUiEvent.ThumbUp -> {
                chatInactivityMonitor.reset()
                updateThumbState(event.messageId, MessageThumbState.ThumbUp)
                // `updateThumbState` toggles, so this check only tracks a like when the thumb is
                // newly set, not when it is cleared.
                if (messageThumbStates[event.messageId] == MessageThumbState.ThumbUp) {
                    tracker.trackFeedback(event.messageId, FeedbackType.LIKE)
                }
            }

            is AiChatUiEvent.ThumbDown -> {
                chatInactivityMonitor.reset()
                updateThumbState(event.messageId, MessageThumbState.ThumbDown)
                // This is tracked only when the dislike was set rather than toggled off.
                if (messageThumbStates[event.messageId] == MessageThumbState.ThumbDown) {
                    tracker.trackFeedback(event.messageId, FeedbackType.DISLIKE)
                }
            }

            is AiChatUiEvent.CopyMessage -> {
                chatInactivityMonitor.reset()
                tracker.trackFeedback(event.messageId, FeedbackType.COPY)
            }

            is AiChatUiEvent.RetryMessage -> {
                chatInactivityMonitor.reset()
                sendMessage(text = event.text, retryMessageId = event.messageId)
            }

            is AiChatUiEvent.PageDisplayed -> {
                if (state.value.error == null) {
                    tracker.trackPageDisplayed()
                }
            }

            is AiChatUiEvent.SuggestionsDisplayed -> {
                if (state.value.suggestions.isNotEmpty()) {
                    tracker.trackSuggestionsDisplayed(lastMessageId())
                }
            }

            is AiChatUiEvent.LinkPressed -> {
                chatInactivityMonitor.reset()
                tracker.trackLinkPressed(event.messageId, event.linkText, event.source)
                // `URL(event.url)` throws on a malformed url. It is built inside the
                // `launchSafely` block rather than directly in `handleEvent`.
                launchSafely { navigate(NavigationAction.OpenLink(URL(event.url), composeUrlDestinations.value)) }
            }

            is AiChatUiEvent.OpenChromeTab -> {
                navigate(NavigationAction.OpenChromeTab(event.link))
            }

            is AiChatUiEvent.ShowInfoDialog -> {
                chatInactivityMonitor.reset()
                tracker.trackPrivacyDialogDisplayed()
                // The three endpoints are fetched one after another. The dialog opens only once
                // all three have returned and been put into `state` together.
                launchSafely {
                    val myPrivacyLink = getPrivacyEndpoint.execute(PrivacyLinkType.MY_PRIVACY)
                    val communityGuidelinesLink = getPrivacyEndpoint.execute(PrivacyLinkType.COMMUNITY_GUIDELINES)
                    val helpAndSupportLink = getPrivacyEndpoint.execute(PrivacyLinkType.HELP_AND_SUPPORT)
                    val disclaimerLinks =
                        DisclaimerLinks(
                            privacyUrl = myPrivacyLink,
                            communityGuidelinesUrl = communityGuidelinesLink,
                            helpCenterUrl = helpAndSupportLink,
                        )
                    state.update {
                        it.copy(
                            showInfoDialog = true,
                            disclaimerLinks = disclaimerLinks,
                        )
                    }
                }
            }

            is AiChatUiEvent.HideInfoDialog -> {
                chatInactivityMonitor.reset()
                // Only the dialog flag is cleared. `disclaimerLinks` stay in `state` until the
                // next `ShowInfoDialog` replaces them.
                setOverlayVisible(isVisible = false)
            }

            AiChatUiEvent.Close -> {
                chatInactivityMonitor.reset()
                navigate(NavigationAction.Close)
            }

            AiChatUiEvent.Reset -> {
                chatInactivityMonitor.reset()
                // A reset opens a new session, blocks sending again and re-queues the route
                // prompt. The messages shown stay until the stream emits.
                initializeChat()
            }

            AiChatUiEvent.Dismiss -> {
                chatInactivityMonitor.reset()
            }
        }
    }

    // Sends the prompt passed with the route once the assistant has replied.
    private fun sendPendingPrompt(lastAgentMessage: AiChatMessage?) {
        // The prompt waits for an assistant message, whether or not it has parts, and for
        // `isSending` to be false. Because `isSending` is derived just before this runs, it goes
        // out once that message has a part.
        if (lastAgentMessage?.role != AiChatMessageRole.Assistant || pendingPrompt.isBlank() || state.value.isSending) return

        val prompt = pendingPrompt
        pendingPrompt = ""
        // The prompt is marked as already tracked, so no send-pressed event is recorded for it.
        sendMessage(text = prompt, retryMessageId = null, isTrackedAlready = true)
    }

    private fun sendMessage(
        text: String,
        retryMessageId: String? = null,
        isTrackedAlready: Boolean = false,
    ) {
        val prompt = text.trim()
        // Text that is blank after trimming is dropped. A retry (non-null `retryMessageId`)
        // bypasses the `isSending` guard, but a new message does not.
        if (prompt.isBlank() || (retryMessageId == null && state.value.isSending)) return

        if (!isTrackedAlready) tracker.trackSendPressed(lastMessageId())

        // Sending clears the input and the suggestions at once. The next assistant message
        // rebuilds the suggestions in `observeMessages`.
        state.update {
            it.copy(
                isSending = true,
                prepopulatedText = "",
                suggestions = emptyList(),
            )
        }

        launchWithErrorHandling({
            // The id is removed before sending, so a re-emission during the retry no longer flags
            // that message as failed from this set.
            retryMessageId?.let { retryMessageIds = retryMessageIds - it }
            sendAiChatMessage(
                SessionIntent.Send(text = prompt, retryMessageId = retryMessageId),
            )
        }) { e: DomainException ->
            val isRateLimited =
                generateSequence<Throwable>(e) { it.cause }
                    .any { it is AiChatRateLimitException }
            // The rate-limit check walks the whole `cause` chain from the `DomainException`. This
            // finds an `AiChatRateLimitException` even when it is wrapped.
            tracker.trackError(
                lastMessageId(),
                if (isRateLimited) "rate limited" else "message not sent",
            )
            // For a new message, the failure is pinned on the last user message in `state`. If
            // there is none, nothing is marked.
            val failedMessageId = retryMessageId ?: state.value.messages.lastOrNull { it.role == AiChatMessageRoleUi.User }?.id
            failedMessageId?.let { retryMessageIds = retryMessageIds + it }
            // `sendFailed` is recomputed for every message, so earlier failures still in
            // `retryMessageIds` stay flagged. `isThinking` is also cleared.
            state.update {
                it.copy(
                    messages =
                        it.messages.map { message ->
                            message.copy(
                                sendFailed = message.role == AiChatMessageRoleUi.User && message.id in retryMessageIds,
                            )
                        },
                    isSending = false,
                    isThinking = false,
                )
            }
        }
    }

    /**
     * `index` is the message's position in the stream's list. It decides whether a message gets
     * the feedback button or the disclaimer.
     */
    private fun toUiMessage(
        index: Int,
        message: AiChatMessage,
    ): ChatMessage =
        ChatMessage(
            id = message.id,
            role = toUiRole(message.role),
            parts = message.parts.map { part -> toUiPart(part) },
            sendFailed = message.role == AiChatMessageRole.User && (message.id in retryMessageIds || message.retryId != null),
            thumbFeedback = messageThumbStates[message.id],
            showFeedbackButton = message.role == AiChatMessageRole.Assistant && index != 0 && message.parts.isNotEmpty() && message.streamingStatus == AiChatStreamingMessageStatus.Complete,
            showDisclaimer = message.role == AiChatMessageRole.Assistant && index == 2,
            streamingStatus = toUiStatus(message.streamingStatus),
            thinking = message.thinking?.toLinkUi(),
        )

    private fun AiChatThinking.toLinkUi(): UiThinking =
        UiThinking(
            text = text,
            isComplete = isComplete,
        )

    private fun toUiRole(role: AiChatMessageRole): AiChatMessageRoleUi =
        when (role) {
            AiChatMessageRole.User -> AiChatMessageRoleUi.User
            AiChatMessageRole.Assistant -> AiChatMessageRoleUi.Assistant
        }

    private fun toUiPart(part: AiChatPart): MessagePart =
        when (part) {
            is AiChatPart.TextPart -> MessagePart.TextPart(part.text)

            is AiChatPart.PillsPart ->
                MessagePart.PillsPart(
                    content =
                        AiChatSuggestionPills(
                            options =
                                part.pills.map { option ->
                                    AiChatSuggestionOption(label = option.label, text = option.value)
                                },
                        ),
                )

            is AiChatPart.NavigationPart ->
                MessagePart.NavigationPart(
                    content =
                        AiChatNavigationPart(
                            title = part.navigation.label,
                            url = part.navigation.url,
                        ),
                )
        }

    /**
     * A null status maps to null, so messages without streaming information carry none in the UI.
     */
    private fun toUiStatus(status: AiChatStreamingMessageStatus?): AiChatStreamingMessageStatusUi? =
        when (status) {
            null -> null
            AiChatStreamingMessageStatus.Streaming -> AiChatStreamingMessageStatusUi.Streaming
            AiChatStreamingMessageStatus.Complete -> AiChatStreamingMessageStatusUi.Complete
        }

    private fun setOverlayVisible(isVisible: Boolean) {
        state.update { current ->
            current.copy(showInfoDialog = isVisible)
        }
    }

    // Selecting the current thumb state again clears it.
    private fun updateThumbState(
        messageId: String,
        thumbState: MessageThumbState,
    ) {
        // Example: an empty map plus `ThumbUp` on `m1` gives `{m1: ThumbUp}`. `ThumbUp` again
        // removes `m1`. `ThumbDown` instead replaces it with `ThumbDown`.
        messageThumbStates =
            if (messageThumbStates[messageId] == thumbState) {
                messageThumbStates - messageId
            } else {
                messageThumbStates + (messageId to thumbState)
            }

        // The thumbs are re-applied to the current list right away rather than waiting for the
        // next stream emission.
        state.update {
            it.copy(
                messages =
                    it.messages.map { message ->
                        message.copy(thumbFeedback = messageThumbStates[message.id])
                    },
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The callback is detached, so the monitor cannot trigger navigation from this ViewModel
        // after it is cleared.
        chatInactivityMonitor.setOnInactive(null)
    }
}
