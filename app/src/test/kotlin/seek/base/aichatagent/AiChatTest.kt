/*
 * Drives the chat screen under Robolectric through the `ScreenTestSupport` helpers. It checks the
 * chat's state on the server by calling the Koin-provided `GetAiChatMessagesUseCase`, which reads
 * the current thread. The UI tests call `signIn` before `openChat`, because `openChat` waits for a
 * greeting that includes the candidate's name. The last test uses no screen and calls
 * `ChatMarkdownRenderer.parse` directly.
 */
package seek.base.aichatagent

import android.app.Application
import android.content.Intent
import androidx.compose.ui.text.SpanStyle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.aichatagent.domain.usecase.GetAiChatMessagesUseCase
import seek.base.aichatagent.presentation.chat.AiChatAgentActivity
import seek.base.aichatagent.presentation.chat.view.ChatMarkdownRenderer
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto

/**
 * The career assistant, opened as the Home tab's OpenAiChatAgent opens it, against the stand-in's
 * chat thread: the greeting and its suggested prompts, a suggestion and a typed message answered in
 * the same thread (a blank one is not sent); a send that fails is marked for retry and goes through when retried;
 * a reply's heading and a list item's paragraphs keep their text apart.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatTest {

    /**
     * Fetched when the instance is created, before any test body runs.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns only once the greeting is showing, so callers start from a loaded thread.
     */
    private fun openChat(): AiChatAgentActivity {
        val intent = Intent(app, AiChatAgentActivity::class.java).putExtras(AiChatAgentActivity.createArguments("")!!)
        val activity = Robolectric.buildActivity(AiChatAgentActivity::class.java, intent).setup().get()
        awaitText(activity, "Hi Alex, I'm your career assistant. What would you like help with?")
        return activity
    }

    /**
     * This blocks until the use case's flow emits once, and returns that snapshot of the thread.
     */
    private fun thread() = runBlocking { KoinJavaComponent.get<GetAiChatMessagesUseCase>(GetAiChatMessagesUseCase::class.java)().first() }

    @Test
    fun aSuggestionAndATypedMessageAreAnsweredInOneThread_aBlankOneIsNotSent() {
        signIn()
        val activity = openChat()
        assertTrue(texts(activity).containsAll(listOf("Find jobs", "Improve my profile")))
        val threadId = thread().threadId
        typeInto(activity, "ai_chat_input", "   ")
        clickTag(activity, "ai_chat_send")
        // Sending only spaces adds nothing, so the thread still holds just the greeting.
        assertEquals(1, thread().messages.size)

        // Tapping a suggested prompt sends its text as a user message.
        click(activity, "Improve my profile")
        awaitText(activity, "Add your recent achievements and confirm the skills we found in your resume.")
        typeInto(activity, "ai_chat_input", "What salary can I ask?")
        clickTag(activity, "ai_chat_send")
        awaitText(activity, "Android Developers in Melbourne are often paid \$120,000 to \$160,000 a year.")

        val chat = thread()
        assertEquals(threadId, chat.threadId)
        // Trace: the greeting, the suggestion, its reply, the typed question and its reply make
        // five messages, all in the original thread.
        assertEquals(5, chat.messages.size)
        // The suggested prompts disappear once the conversation has moved past the greeting.
        assertTrue("Find jobs" !in texts(activity))
    }

    @Test
    fun aFailedSendIsMarkedAndItsRetryGoesThrough() {
        signIn()
        val activity = openChat()
        // Clearing the stored credentials makes the next send fail without closing the screen.
        KoinJavaComponent.get<SeekAuth0Api>(SeekAuth0Api::class.java).clearStoredCredentials()

        typeInto(activity, "ai_chat_input", "What salary can I ask?")
        clickTag(activity, "ai_chat_send")
        awaitText(activity, "Not sent. Tap to try again.")

        // Signing in again restores the credentials, so tapping the failed message resends it, and
        // it succeeds.
        signIn()
        click(activity, "Not sent. Tap to try again.")
        awaitText(activity, "Android Developers in Melbourne are often paid \$120,000 to \$160,000 a year.")
        assertTrue("Not sent. Tap to try again." !in texts(activity))
    }

    @Test
    fun aReplysHeadingAndAListItemsParagraphsKeepTheirTextApart() {
        // Only text content is checked, so plain span styles and an empty callback are enough.
        val style = ChatMarkdownRenderer.ChatRenderStyle(SpanStyle(), SpanStyle(), SpanStyle(), {}, null)
        val heading = ChatMarkdownRenderer.parse("<h3>Salary</h3>Android Developers earn more.", style)
        // The heading and the sentence after it end up in one text block, joined by a newline,
        // with the tags removed.
        assertEquals("Salary\nAndroid Developers earn more.", (heading.single() as ChatMarkdownRenderer.Block.Text).annotatedString.text)

        // The indented line after the blank line continues the first item, so the result is one
        // list with two items, the first holding both paragraphs.
        val list = ChatMarkdownRenderer.parse("- Update your resume\n\n  Add your recent achievements\n- Apply", style)
        assertEquals(
            listOf("Update your resume\n\nAdd your recent achievements", "Apply"),
            (list.single() as ChatMarkdownRenderer.Block.UnorderedList).items.map { it.content.text },
        )
    }
}
