package seek.base.aichatagent.data.repository

import aichat.AiChatPart
import aichat.SessionIntent
import appserver.AppServer
import app.chatagent.api.ChatAgentApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import seek.base.aichatagent.data.network.model.AiChatMessagePartDtoJsonAdapter
import seek.base.aichatagent.data.network.model.AiChatStreamEventDto
import seek.base.aichatagent.data.network.model.AiChatStreamEventDtoJsonAdapter
import seek.base.aichatagent.data.network.model.CreateThreadRequestDto
import seek.base.aichatagent.data.network.model.SendMessageInputDto
import seek.base.aichatagent.data.network.model.SendMessageRequestDto
import seek.base.aichatagent.domain.model.AiChatMessageRole
import seek.base.aichatagent.domain.model.AiChatStreamingMessageStatus
import seek.base.core.data.cache.ObservableKeyValueCacheImpl

/**
 * The chat job against the stand-in server: a thread is created, a message sent, and the streamed
 * reply (SSE "data:" lines) is parsed and reduced into the conversation state; then the parsing
 * and reducing rules it rests on.
 */
class AiChatStreamTest {

    companion object {
        /**
         * Set by startServer before any test runs; api() reads it, so a lateinit access before
         * that would throw.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The returned string is the base URL for both the token call and the API.
            base = AppServer.start(0)
        }
    }

    /**
     * One Moshi instance backs both the Retrofit converter and the stream-event adapter, so
     * message parts decode the same way in either path.
     */
    private val moshi = Moshi.Builder().add(AiChatMessagePartDtoJsonAdapter()).build()
    private val events = AiChatStreamEventDtoJsonAdapter(moshi)
    /**
     * Sent as supportedTypes on both the thread creation and the message send.
     */
    private val types = listOf("TEXT", "NAVIGATION")

    /**
     * The token is fetched once, when the API is built. signedIn is checked on every request, so a
     * test can turn sign-in off afterwards, and later requests then go without an Authorization
     * header.
     */
    private fun api(signedIn: () -> Boolean = { true }): ChatAgentApi {
        val form = FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.taylor@mail.example").add("password", "Passw0rd!").build()
        val tokenJson = OkHttpClient().newCall(Request.Builder().url("$base/oauth/token").post(form).build())
            .execute().use { it.body!!.string() }
        val token = moshi.adapter(Map::class.java).fromJson(tokenJson)!!["access_token"]
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (!signedIn()) return@addInterceptor chain.proceed(chain.request())
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // Retrofit requires a base URL that ends in a slash, hence the appended "/".
        return Retrofit.Builder().baseUrl("$base/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ChatAgentApi::class.java)
    }

    /**
     * Assumes the last message starts with a text part; any other part makes the cast throw.
     */
    private fun AiChatConversationState.lastText(): String =
        (messages.last().parts.first() as AiChatPart.TextPart).text

    @Test
    fun `a thread is created and a streamed reply is assembled in the state`() = runBlocking {
        val api = api()
        val created = api.createThread(CreateThreadRequestDto(supportedTypes = types)).body()!!
        val suggestions = AiChatMessageMapper.toDomainSuggestions(created.suggestions)
        // Suggestions are attached to the thread's initial messages, which is how the single
        // welcome message carries both labels checked below.
        var state = AiChatConversationState(
            created.threadId,
            AiChatMessageMapper.attachSuggestions(created.messages.map { AiChatMessageMapper.toDomainMessage(it) }, suggestions),
            suggestions,
        )
        assertTrue(state.lastText().contains("career assistant"))
        assertEquals(listOf("Find jobs", "Improve my profile"), state.messages.single().suggestions.map { it.label })

        val response = api.sendMessageStream(
            created.threadId,
            SendMessageRequestDto(supportedTypes = types, message = SendMessageInputDto("What salary can I ask?")),
        )
        // readUtf8Line returns null at the end of the stream, which ends the sequence; use closes
        // the body afterwards.
        val lines = response.body()!!.use { body -> generateSequence { body.source().readUtf8Line() }.toList() }
        // Only "data:" lines carry events, and the adapter returns null for events it drops, which
        // mapNotNull skips.
        val parsed = lines.filter { it.startsWith("data:") }.mapNotNull { events.fromJson(it.substringAfter("data:").trim()) }
        val reply = "Android Developers in Melbourne are often paid $120,000 to $160,000 a year."

        // Stops at the first Part event. The asserts show the reply text is already whole by then,
        // yet the message is still marked Streaming.
        val streamed = parsed.takeWhile { it !is AiChatStreamEventDto.Part }
            .fold(state) { s, e -> AiChatStreamEventReducer.reduce(s, e) }
        assertEquals(reply, streamed.lastText())
        assertEquals(AiChatStreamingMessageStatus.Streaming, streamed.messages.last().streamingStatus)

        // Folds every event again from the pre-send state, not from streamed; this adds exactly
        // one message, the completed assistant reply.
        state = parsed.fold(state) { s, e -> AiChatStreamEventReducer.reduce(s, e) }
        val last = state.messages.last()
        assertEquals(2, state.messages.size)
        assertEquals(AiChatMessageRole.Assistant, last.role)
        assertEquals(AiChatStreamingMessageStatus.Complete, last.streamingStatus)
        assertEquals(listOf(reply), last.parts.map { (it as AiChatPart.TextPart).text })
    }

    @Test
    fun `stream events are read by their type and incomplete ones are dropped`() {
        // An unknown type, and a message_start without a messageId, both come back as null rather
        // than throwing.
        assertNull(events.fromJson("""{"type":"ping"}"""))
        assertNull(events.fromJson("""{"type":"message_start","conversationId":"c"}"""))
        val error = events.fromJson("""{"type":"error","conversationId":"c"}""") as AiChatStreamEventDto.Error
        // An error with no message gets the default text.
        assertEquals("Unknown error", error.errorMessage)
        // The option with no label ({"title":"B"}) is dropped, so only "A" remains.
        val part = events.fromJson(
            """{"type":"part","messageId":"m","part":{"type":"pills","content":{"options":[{"label":"A","text":"a"},{"title":"B"}]}}}""",
        ) as AiChatStreamEventDto.Part
        val pills = AiChatMessageMapper.toDomainPart(part.part) as AiChatPart.PillsPart
        assertEquals(listOf("A"), pills.pills.map { it.label })
    }

    @Test
    fun `an error ends thinking and streaming and a repeated message start keeps what was streamed`() {
        val start = AiChatStreamEventDto.MessageStart("c", "m", "ASSISTANT")
        var state = AiChatConversationState("c", emptyList(), emptyList())
        // The second MessageStart has the same id and keeps the streamed HTML text. The Error then
        // marks both thinking and streaming as complete.
        state = listOf(
            start,
            AiChatStreamEventDto.ThinkingDelta("m", "Look"),
            AiChatStreamEventDto.ContentDelta("c", "m", "<b>Hi</b>"),
            start,
            AiChatStreamEventDto.Error("c", "m", "500", "failed"),
        ).fold(state) { s, e -> AiChatStreamEventReducer.reduce(s, e) }
        val message = state.messages.single()
        assertEquals("<b>Hi</b>", (message.parts.single() as AiChatPart.TextPart).text)
        assertEquals(seek.base.aichatagent.domain.model.AiChatMessageType.Html, (message.parts.single() as AiChatPart.TextPart).textType)
        assertTrue(message.thinking!!.isComplete)
        assertEquals(AiChatStreamingMessageStatus.Complete, message.streamingStatus)
    }

    @Test
    fun `a refused stream fails the send and marks the user's message for a retry`() = runBlocking {
        var signedIn = true
        val repository = AiChatAgentRepositoryImpl(api { signedIn }, ObservableKeyValueCacheImpl(), events)
        repository.update(SessionIntent.Initialize())
        signedIn = false

        // update throws an AiChatStreamException, yet the user's message stays in the flow, with
        // retryId set to its own id.
        val failure = runCatching { repository.update(SessionIntent.Send("What salary can I ask?", null)) }.exceptionOrNull()
        assertTrue(failure is AiChatStreamException)
        val sent = repository.getFlow().first().messages.last()
        assertEquals(AiChatMessageRole.User, sent.role)
        assertEquals(sent.id, sent.retryId)
    }
}
