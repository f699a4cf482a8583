package seek.base.aichatagent.presentation.chat

import android.os.Bundle
import androidx.core.os.bundleOf
import seek.base.core.presentation.ui.SeekActivity

/**
 * The career assistant's chat, opened with a first prompt. Its chat screen (the AI chat part) is
 * not in the build yet: this activity takes the prompt and shows nothing else.
 */
class AiChatAgentActivity : SeekActivity() {

    companion object {
        private const val EXTRA_PROMPT = "prompt"

        /** The extras that open the chat with [prompt]. */
        fun createArguments(prompt: String): Bundle? = bundleOf(EXTRA_PROMPT to prompt)
    }
}
