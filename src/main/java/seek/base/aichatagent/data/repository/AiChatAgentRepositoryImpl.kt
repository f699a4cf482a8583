/*
 * Keeps a single AI chat conversation in an observable in-memory cache under one fixed key, and
 * changes it in response to session intents. update routes Initialize to thread creation, Send to
 * lazy thread creation followed by appending the user message and streaming the reply, and
 * ClearSession to deleting the key. The reply is read as server-sent event lines on the IO
 * dispatcher, and each event is reduced into a staged state. A ticker publishes that staged state
 * every 300 ms, and it is published once more when the stream ends. Observers read the
 * conversation through getFlow, and any failure before the stream finishes marks the user's
 * message before the error is rethrown.
 */
package seek.base.aichatagent.data.repository

import aichat.AiChat
import aichat.AiChatMessage
import aichat.AiChatPart
import aichat.SessionIntent
import app.chatagent.api.ChatAgentApi
import aichatrepository.AiChatAgentRepository
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import seek.base.aichatagent.data.network.model.AiChatStreamEventDto
import seek.base.aichatagent.data.network.model.CreateThreadRequestDto
import seek.base.aichatagent.data.network.model.CreateThreadResponseDto
import seek.base.aichatagent.data.network.model.SendMessageInputDto
import seek.base.aichatagent.data.network.model.SendMessageRequestDto
import seek.base.aichatagent.domain.model.AiChatMessageRole
import seek.base.aichatagent.domain.model.AiChatMessageType
import seek.base.aichatagent.domain.model.AiChatRateLimitException
import seek.base.common.threading.SeekDispatchers
import seek.base.common.threading.dispatchedFlow
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.cache.ObservableKeyValueCache
import seek.base.core.data.network.extension.requireBody
import java.io.IOException
import java.util.UUID

internal class AiChatAgentRepositoryImpl(
    private val service: ChatAgentApi,
    private val inMemoryCache: ObservableKeyValueCache<AiChatConversationState>,
    private val streamEventAdapter: JsonAdapter<AiChatStreamEventDto>,
) : AiChatAgentRepository {

    /**
     * Serialises thread creation so that concurrent Initialize and Send calls create at most one
     * thread; the second caller sees the cached state inside the lock and returns.
     */
    private val initMutex = Mutex()
    /**
     * Sent as supportedTypes on both the create-thread and send-message requests.
     */
    private val messageTypes = listOf("TEXT", "NAVIGATION")

    /**
     * A missing entry becomes a placeholder state with no thread id and no messages, which the
     * filter then drops. After ClearSession, collectors therefore receive no new emission rather
     * than an empty chat. A state with a thread id but no messages still passes.
     */
    override fun getFlow(): Flow<AiChat> = dispatchedFlow {
        inMemoryCache
            .observe(CACHE_KEY)
            .map { it ?: AiChatConversationState("", emptyList(), emptyList()) }
            .map { state -> AiChat(state.threadId, state.messages, state.suggestions) }
            .filter { it.threadId.isNotEmpty() || it.messages.isNotEmpty() }
    }

    override suspend fun update(delta: SessionIntent) {
        withSeekDispatcher {
            when (delta) {
                is SessionIntent.Initialize -> initializeThread(delta.skipSuggestions)
                is SessionIntent.Send -> {
                    // A Send that arrives before any Initialize creates the thread first, with
                    // skipSuggestions left null.
                    ensureConversation()
                    sendMessage(delta.text, delta.retryMessageId)
                }

                is SessionIntent.ClearSession -> inMemoryCache.delete(CACHE_KEY)
            }
        }
    }

    private suspend fun ensureConversation() {
        // Unlocked fast path; initializeThread repeats the check under initMutex.
        if (inMemoryCache.get(CACHE_KEY) != null) {
            return
        }
        initializeThread()
    }

    private suspend fun initializeThread(skipSuggestions: Boolean? = null) {
        initMutex.withLock {
            // Double-check inside the lock: a caller that waited on the mutex while another
            // created the thread returns without a second createThread call.
            if (inMemoryCache.get(CACHE_KEY) != null) return
            val response = service.createThread(
                CreateThreadRequestDto(
                    supportedTypes = messageTypes,
                    skipSuggestions = skipSuggestions,
                ),
            )
            val dto = response.requireBody()

            val suggestions = AiChatMessageMapper.toDomainSuggestions(dto.suggestions)
            val messages = dto.messages.map { AiChatMessageMapper.toDomainMessage(it) }

            // Suggestions are stored both attached to the messages and as the state's own list.
            inMemoryCache.put(
                CACHE_KEY,
                AiChatConversationState(dto.threadId, AiChatMessageMapper.attachSuggestions(messages, suggestions), suggestions),
            )
        }
    }

    /**
     * Sends a message to the AI chat agent and processes streaming response.
     */
    private suspend fun sendMessage(text: String, retryMessageId: String?) {
        val trimmed = text.trim()
        // Input such as "   " trims to blank and returns before any cache write or network call.
        if (trimmed.isBlank()) return

        // If the session was cleared in the meantime, nothing is sent.
        val state = inMemoryCache.get(CACHE_KEY) ?: return
        // The user message must be in the cache before streaming starts, because applyStreamEvent
        // reduces events onto the cached state.
        prepareUserMessage(trimmed, retryMessageId, state).let { userMessageId ->
            executeStream(state.threadId, trimmed, userMessageId)
        }
    }

    private fun markSendFailedByRetract(
        userMessageId: String,
    ) {
        val state = inMemoryCache.get(CACHE_KEY) ?: return
        inMemoryCache.put(CACHE_KEY, state.copy(messages = AiChatMessageListUpdates.markUserMessage(state.messages, userMessageId)))
    }

    private fun prepareUserMessage(
        message: String,
        retryMessageId: String?,
        currentState: AiChatConversationState,
    ): String {
        // For a retry, resetUserMessage is applied from a fresh cache read. appendUserMessage then
        // returns early, so the older currentState is never written back over that reset.
        retryMessageId?.let { removeMessagesFrom(it) }
        return appendUserMessage(message, retryMessageId, currentState)
    }

    private suspend fun executeStream(
        threadId: String,
        message: String,
        userMessageId: String,
    ) {
        // Set only after the whole stream has been consumed, so an HTTP error, a read failure, an
        // Error or Retract event, or a cancellation all lead to the user message being marked.
        var streamSucceeded = false
        try {
            val response = service.sendMessageStream(
                threadId = threadId,
                request = SendMessageRequestDto(
                    supportedTypes = messageTypes,
                    message = SendMessageInputDto(message),
                ),
            )
            // Checked before isSuccessful so that a 429 surfaces as the dedicated rate-limit
            // exception instead of a generic stream failure.
            if (response.code() == 429) {
                throw AiChatRateLimitException()
            }
            if (!response.isSuccessful) {
                throw AiChatStreamException("Stream failed with ${response.code()}")
            }

            val body = response.body()
                ?: throw AiChatStreamException("Empty stream body")

            consumeSseStream(body)
            streamSucceeded = true
        } catch (e: Throwable) {
            if (!streamSucceeded) {
                // Update the user's message even when the caller has been cancelled.
                withContext(NonCancellable) {
                    markSendFailedByRetract(userMessageId)
                }
            }
            // The original exception, including CancellationException, is rethrown after the
            // message is marked.
            throw e
        }
    }

    private suspend fun consumeSseStream(body: ResponseBody) {
        coroutineScope {
            // Stays null until an event actually changes state, so the ticker and the final
            // publish skip streams that produced nothing.
            var stagingState: AiChatConversationState? = null
            val stagingMutex = Mutex()
            // Periodically publishes the staged state while the stream is being read.
            val tickerJob = launch {
                while (isActive) {
                    delay(STREAM_THROTTLE_INTERVAL_MS)
                    // Only the reference is read under the lock; the cache write happens outside
                    // it on the state dispatcher.
                    val snapshot = stagingMutex.withLock { stagingState }
                    if (snapshot != null) {
                        withContext(SeekDispatchers.stateDispatcher()) { publishIfCurrent(snapshot) }
                    }
                }
            }
            try {
                // use closes the response body on both normal and exceptional exit.
                body.use {
                    withContext(Dispatchers.IO) {
                        val source = body.source()
                        while (!source.exhausted()) {
                            // Checked between lines so a cancelled caller stops reading even while
                            // data keeps arriving.
                            ensureActive()
                            val line = try {
                                source.readUtf8Line()
                            } catch (e: IOException) {
                                // Prefer reporting cancellation over the read failure.
                                ensureActive()
                                throw e
                            } ?: break
                            // Only SSE data fields are handled. For example, "data: {...}" yields
                            // the JSON after trimming, while lines such as "event:" lines and
                            // blank separators are ignored.
                            if (line.startsWith("data:")) {
                                val data = line.substringAfter("data:").trim()
                                if (data.isNotEmpty()) {
                                    // A payload the adapter parses to null is skipped rather than
                                    // failing the stream.
                                    val event = streamEventAdapter.fromJson(data) ?: continue
                                    withContext(SeekDispatchers.stateDispatcher()) {
                                        stagingMutex.withLock {
                                            // Reduction runs on the state dispatcher under
                                            // stagingMutex, so the ticker never reads a
                                            // half-updated reference.
                                            applyStreamEvent(event, stagingState) { newState ->
                                                stagingState = newState
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                // The ticker is cancelled first, so the final publish below cannot interleave with
                // a tick.
                tickerJob.cancel()
                val finalSnapshot = stagingMutex.withLock { stagingState }
                if (finalSnapshot != null) {
                    // NonCancellable ensures events staged since the last tick still reach the
                    // cache of the same conversation when the stream ends by cancellation or error.
                    withContext(NonCancellable + SeekDispatchers.stateDispatcher()) {
                        publishIfCurrent(finalSnapshot)
                    }
                }
            }
        }
    }

    /**
     * Appends or reuses a user message in the conversation.
     *
     * @param message The user's message text
     * @param retryMessageId Optional ID for retry/edit scenarios. When provided,
     *                       the message is considered to already be in the state
     *                       (via removeMessagesFrom) and won't be re-added.
     * @return The ID of the user message (generated for new, returned as-is for retry)
     */
    private fun appendUserMessage(
        message: String,
        retryMessageId: String?,
        currentState: AiChatConversationState,
    ): String {
        if (retryMessageId != null) {
            // Retry/edit scenario: message already exists in state.
            // Just return the ID for tracking in catch handler.
            return retryMessageId
        }

        // New message scenario: create and append to state.
        val id = UUID.randomUUID().toString()
        inMemoryCache.put(
            CACHE_KEY,
            currentState.copy(
                messages = currentState.messages +
                    AiChatMessage(
                        id = id,
                        role = AiChatMessageRole.User,
                        parts = listOf(
                            AiChatPart.TextPart(
                                text = message,
                                textType = AiChatMessageType.PlainText,
                            ),
                        ),
                        suggestions = emptyList(),
                    ),
                suggestions = emptyList(),
            ),
        )
        return id
    }

    private fun removeMessagesFrom(userMessageId: String) {
        val state = inMemoryCache.get(CACHE_KEY) ?: return
        inMemoryCache.put(CACHE_KEY, state.copy(messages = AiChatMessageListUpdates.resetUserMessage(state.messages, userMessageId)))
    }

    // Writes the staged state only while the cache still holds the same conversation.
    private fun publishIfCurrent(snapshot: AiChatConversationState) {
        // A snapshot is dropped if the cache was cleared or now holds a different thread, so a
        // late stream cannot revive a deleted conversation.
        if (inMemoryCache.get(CACHE_KEY)?.threadId == snapshot.threadId) {
            inMemoryCache.put(CACHE_KEY, snapshot)
        }
    }

    private fun applyStreamEvent(
        event: AiChatStreamEventDto,
        stagingState: AiChatConversationState?,
        onNewState: (AiChatConversationState) -> Unit,
    ) {
        // The first event starts from the cached state; later events build on the staged state,
        // not on the cache.
        val state = stagingState ?: inMemoryCache.get(CACHE_KEY) ?: return
        val newState = AiChatStreamEventReducer.reduce(state, event)
        // An identity check is used: a reducer that returns the same instance signals no change,
        // and the staged state is left untouched.
        if (newState !== state) {
            onNewState(newState)
        }
        when (event) {
            is AiChatStreamEventDto.Error -> {
                // Written straight to the cache rather than waiting for a tick. The throw then
                // unwinds consumeSseStream, whose finally block publishes the staged state again,
                // and executeStream marks the user message.
                inMemoryCache.put(CACHE_KEY, newState)
                throw AiChatStreamException(event.errorMessage)
            }

            is AiChatStreamEventDto.Retract -> {
                // Handled like Error: the reduced state is stored, and the exception carries the
                // event's message to the caller.
                inMemoryCache.put(CACHE_KEY, newState)
                throw AiChatStreamException(event.message)
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Bounds cache writes during streaming to about one every 300 ms, whatever the event rate.
         */
        private const val STREAM_THROTTLE_INTERVAL_MS = 300L
        private const val CACHE_KEY = "ai_chat_agent_conversation"
    }
}
