package seek.base.aichatagent.presentation.chat.model

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * What the chat screen sends to its view model.
 */
sealed class AiChatUiEvent : MviEvent {
    data class SendMessage(val text: String) : AiChatUiEvent()

    /**
     * [index] is the pill's position, or null when the text did not come from a pill.
     */
    data class SuggestionSelected(val text: String, val index: Int? = null) : AiChatUiEvent()

    data class ThumbUp(val messageId: String) : AiChatUiEvent()

    data class ThumbDown(val messageId: String) : AiChatUiEvent()

    data class CopyMessage(val messageId: String) : AiChatUiEvent()

    data class RetryMessage(val messageId: String, val text: String) : AiChatUiEvent()

    data object PageDisplayed : AiChatUiEvent()

    data object SuggestionsDisplayed : AiChatUiEvent()

    data class LinkPressed(
        val messageId: String,
        val linkText: String,
        val url: String,
        val source: LinkSource,
    ) : AiChatUiEvent()

    data class OpenChromeTab(val link: String) : AiChatUiEvent()

    data object ShowInfoDialog : AiChatUiEvent()

    data object HideInfoDialog : AiChatUiEvent()

    data object Close : AiChatUiEvent()

    data object Reset : AiChatUiEvent()

    data object Dismiss : AiChatUiEvent()

    /**
     * Where a pressed link sat in a message.
     */
    enum class LinkSource {
        Text,
        Navigation,
    }
}
